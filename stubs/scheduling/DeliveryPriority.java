// Stand-in for a transport runtime internal (event priority): only the constants the merged classes use.
package scheduling;

public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
