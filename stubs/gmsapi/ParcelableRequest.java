// Stand-in for a Play services internal (request parcel): only the members the merged classes call.
package gmsapi;

public class ParcelableRequest {
}
