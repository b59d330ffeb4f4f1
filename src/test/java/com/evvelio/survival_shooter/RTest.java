/*
 * Runs the aapt tool on the built archive target/app.ap_ and searches its text dump for the
 * generated resource ids and manifest attributes, so both tests need aapt on the path and the
 * archive built first.
 */
package com.evvelio.survival_shooter;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {

    private static String aapt(String what) throws Exception {
        // Only standard output is read, as the tests match text in it.
        Process p = new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start();
        return new String(p.getInputStream().readAllBytes());
    }

    @Test
    public void everyIdIsInThePackagedTable() throws Exception {
        String table = aapt("resources");
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var f : type.getFields()) {
                // Each field's int id is printed as eight hex digits, so an id of 255 in type
                // drawable named app_icon must appear as "0x000000ff
                // com.evvelio.survival_shooter:drawable/app_icon:".
                String entry = String.format("0x%08x com.evvelio.survival_shooter:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }

    @Test
    public void manifestGivesLabelIconAndBanner() throws Exception {
        assertTrue(aapt("badging").contains("application: label='Survival Shooter' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
