// Stand-in for OkHttp's Route as kept by its RouteDatabase (library internal, used only by MultiCallback.failed).
package routing;

public class Route {
}
