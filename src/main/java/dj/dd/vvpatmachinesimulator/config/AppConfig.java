package dj.dd.vvpatmachinesimulator.config;

/**
 * Holds static settings. Only serviceUrl can be reassigned while the app runs.
 */
public class AppConfig {
    /**
     * The app's id at the registration service.
     */
    public static final String appId = "dj.dd.vvpatmachinesimulator";
    /**
     * Where TokenRegisterTask posts the device token; a run or test may point it at this machine.
     */
    public static String serviceUrl = "http://backend-host.example/service/GS/prank_studio";
}
