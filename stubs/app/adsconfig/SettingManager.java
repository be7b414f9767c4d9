// Stand-in for the ads SDK's request configuration: only used as a type.
package app.adsconfig;

public final class SettingManager {
}
