// Stand-in for the app set id request parcelable: only the type MultiTypeHolder names.
package appsetservice;

public class AppSetRequest {
}
