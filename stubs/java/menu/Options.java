// Stand-in for the menu item of androidx.appcompat's cascading menu popup (library internal, used only by MultiCallback).
package menu;

public class Options {
}
