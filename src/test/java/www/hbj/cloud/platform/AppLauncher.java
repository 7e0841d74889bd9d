package www.hbj.cloud.platform;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a device would (a fresh install against the backend replacement) and performs
 * the steps given in -Dsteps, separated by ';':
 * tap:ID_OR_TEXT  touch:ID_OR_TEXT[@FX,FY]  draw:ID  type:ID=TEXT  item:LIST_ID=POSITION  choose:ROW_TEXT
 * swipe:PAGER_ID  back  pick:IMAGE_FILE  sms:ID  wait:SECONDS
 * (#N for ID: the N-th view with neither id nor text, as the screen print numbers them)
 * With -Dlogin=PHONE the user is a returning one (consent and guide done on an earlier run, logged
 * in with the seeded password). After each step it prints the screen and saves a screenshot in -Dshots (default target/launcher).
 * Not part of the test suite; run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @BeforeClass
    public static void startServer() {
        System.out.println("backend replacement at " + Device.server().baseUrl());
    }

    @Test
    public void run() throws Exception {
        File shots = new File(System.getProperty("shots", "target/launcher"));
        Device device = new Device();
        if (System.getProperty("login") != null) {
            device.returning(System.getProperty("login"));
        }
        device.launch();
        show(device, shots, 0, "launch");
        String[] steps = System.getProperty("steps", "").split(";");
        int n = 0;
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            n++;
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
            String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
            try {
                switch (verb) {
                    case "tap": device.tap(arg); break;
                    case "touch": {
                        String[] at = arg.contains("@") ? arg.substring(arg.lastIndexOf('@') + 1).split(",") : new String[]{"0.5", "0.5"};
                        device.touch(arg.contains("@") ? arg.substring(0, arg.lastIndexOf('@')) : arg, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
                        break;
                    }
                    case "draw": device.draw(arg); break;
                    case "type": device.type(key, value); break;
                    case "item": device.item(key, Integer.parseInt(value)); break;
                    case "choose": device.choose(arg); break;
                    case "back": device.back(); break;
                    case "swipe": device.swipe(arg); break;
                    case "pick": device.pick(new File(arg)); break;
                    case "sms": device.sms(arg); break;
                    case "wait": device.waitSeconds(Integer.parseInt(arg)); break;
                    default: throw new IllegalArgumentException("unknown step " + step);
                }
            } catch (RuntimeException e) {
                System.out.println("!! step failed: " + step + ": " + e);
            }
            show(device, shots, n, step);
        }
    }

    private static void show(Device device, File shots, int n, String step) throws Exception {
        System.out.println("\n## step " + n + ": " + step);
        System.out.print(device.screen());
        for (android.content.Intent intent : device.outside) {
            System.out.println("  (outside the app: " + intent + ")");
        }
        device.outside.clear();
        File png = new File(shots, String.format("step-%02d.png", n));
        device.screenshot(png);
        System.out.println("  screenshot " + png);
    }
}
