// Stand-in for a library internal callback interface: AppActionHelper overrides none of its methods.
package widget;

public interface ActionCallback {
}
