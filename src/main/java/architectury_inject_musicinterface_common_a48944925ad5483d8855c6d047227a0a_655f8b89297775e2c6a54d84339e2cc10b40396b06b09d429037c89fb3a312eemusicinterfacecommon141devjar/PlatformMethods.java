/*
 * Reports which mod loader this build targets, always returning the fixed string "neoforge".
 */
package architectury_inject_musicinterface_common_a48944925ad5483d8855c6d047227a0a_655f8b89297775e2c6a54d84339e2cc10b40396b06b09d429037c89fb3a312eemusicinterfacecommon141devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
