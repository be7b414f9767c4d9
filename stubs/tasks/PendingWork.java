// Stand-in for Play services' Task under the name the code uses.
package tasks;

public interface PendingWork {
    Object getResult();
}
