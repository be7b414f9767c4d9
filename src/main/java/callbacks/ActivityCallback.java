package callbacks;

/**
 * The step each screen runs when its back callback fires, before the screen finishes. kind numbers
 * the screens: 3 CrearCodigo, 4 Historial, 5 SettingsActivity, 6 SplashActivity, 10 to 20 the
 * crearcodigo screens and 21 to 31 the leercodigo screens, in name order. No screen has a step of
 * its own beyond closing, which BackPressCallback does.
 */
public final class ActivityCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
