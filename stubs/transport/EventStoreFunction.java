// Stand-in for a data transport store function.
package transport;

public interface EventStoreFunction {
    Object apply(Object argument);
}
