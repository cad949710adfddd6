// Stand-in for the Crashlytics BreadcrumbHandler (obfuscated w8.a_2): type only.
package w8;

/**
 * Takes breadcrumbs; none of its calls is made here.
 */
public interface a_2 {
}
