// Stand-in for material's ClearTextEndIconDelegate (library internal, renamed textfield.ClearTextEndIconDelegate): app.banner.ClickDispatcher kind 5 only casts to it.
package textfield;

public class ClearTextEndIconDelegate extends EndIconDelegate {
}
