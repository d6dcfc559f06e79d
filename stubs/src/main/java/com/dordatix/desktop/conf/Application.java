// Working replacement of the maker's application settings: names, home folder, app.properties and the current database.
package com.dordatix.desktop.conf;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class Application {

    public static String APP_NAME, EXE_NAME, USERNAME, USE_LOGIN = "NO", COMPANY_NAME;
    /**
     * Name of the current fiscal year's database, fy<YEAR> for the year from 1 April YEAR; null
     * until one is found or made current.
     */
    public static String DATABASE;

    /**
     * The system property dordatix.home, else .dordatix in the user's home folder.
     */
    public static File home() {
        File home = new File(System.getProperty("dordatix.home",
                System.getProperty("user.home") + File.separator + ".dordatix"));
        home.mkdirs();
        return home;
    }

    /**
     * The saved settings: user, password, company and login (YES or NO).
     */
    public static Properties settings() {
        Properties settings = new Properties();
        File file = new File(home(), "app.properties");
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                settings.load(reader);
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        }
        return settings;
    }

    public static void saveSettings(String... keysAndValues) {
        Properties settings = settings();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            settings.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        try (Writer writer = new FileWriter(new File(home(), "app.properties"))) {
            settings.store(writer, APP_NAME);
        } catch (IOException ex) {
            System.out.println(ex.toString());
        }
    }

    /**
     * Names of the fiscal-year databases in the home folder, oldest first.
     */
    public static List<String> fiscalYears() {
        List<String> names = new ArrayList<>();
        for (String file : home().list()) {
            if (file.matches("fy\\d{4}\\.mv\\.db")) {
                names.add(file.substring(0, 6));
            }
        }
        Collections.sort(names);
        return names;
    }
}
