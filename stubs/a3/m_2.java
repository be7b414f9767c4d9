// Stand-in for the consent library's available form under its shrunk name: only used as a type.
package a3;

public final class m_2 {
}
