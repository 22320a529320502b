/*
 * Checks that DatabaseConfigUtil's main writes an ORMLite config file naming every table, by
 * running it in a child JVM inside a temporary folder laid out like the project.
 */
package com.callavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseConfigUtilTest {

    /**
     * main writes to a path relative to where it runs, so it runs as the README says: in its own
     * process, from a folder that holds the LiftClub module.
     */
    @Test
    public void mainWritesTheConfigOfAllSixTables() throws Exception {
        File folder = Files.createTempDirectory("config").toFile();
        File raw = new File(folder, "LiftClub/src/main/res/raw");
        assertTrue(raw.mkdirs());

        // The child uses this JVM's own java binary and class path, so it sees the same classes;
        // stdout and stderr both go to run.log.
        Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), DatabaseConfigUtil.class.getName())
                .directory(folder).redirectErrorStream(true).redirectOutput(new File(folder, "run.log")).start();
        int exit = run.waitFor();
        // The log is the failure message, so a non-zero exit shows what main printed.
        assertEquals(new String(Files.readAllBytes(new File(folder, "run.log").toPath()), StandardCharsets.UTF_8), 0, exit);

        String config = new String(Files.readAllBytes(new File(raw, "ormlite_config.txt").toPath()), StandardCharsets.UTF_8);
        for (String table : new String[] {"user", "exercises", "routine_exercise_view", "routines", "routine_part",
                "interval_routine"}) {
            // Matching the whole line keeps one table name from passing on a longer name that
            // starts with it.
            assertTrue(table, config.contains("\ntableName=" + table + "\n"));
        }
    }
}
