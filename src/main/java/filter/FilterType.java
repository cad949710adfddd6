/*
 * Maps each type to a ShaderFilter built on a shared fragment header and to a FilterAdjuster for
 * its one parameter. The adjustable types go through the filter helper, which wraps a colour
 * expression in a clamped main and stores the neutral value, so a new filter leaves the image
 * unchanged. Each adjuster's param string must match the uniform name used in createGlFilter.
 * Otherwise the value is stored under a name the shader never declares.
 */
package filter;

import android.content.Context;

import glfilter.ShaderFilter;

/**
 * The preview filters. Each but DEFAULT has one float parameter, set through its adjuster.
 */
public enum FilterType {
    DEFAULT, BRIGHTNESS, HAZE, GAMMA;

    /**
     * Every fragment shader starts with this: the extension that samplerExternalOES needs, and the
     * vTexCoord varying that the vertex shader writes.
     */
    private static final String HEADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n";

    /**
     * A new filter of the given type with its parameter at the neutral value. The context is not
     * needed by these built-in shaders.
     */
    public static ShaderFilter createGlFilter(FilterType type, Context context) {
        switch (type) {
            case BRIGHTNESS:
                // Adds brightness to each channel.
                return filter("brightness", 0f, "color.rgb + vec3(brightness)");
            // With hazeDistance 0.3, a channel at 0.65 becomes (0.65 - 0.3) / 0.7 = 0.5, and
            // anything at or below 0.3 clamps to 0.
            case HAZE:
                // Takes a haze of the given distance (0 = none) out and stretches what remains.
                return filter("hazeDistance", 0f, "(color.rgb - vec3(hazeDistance)) / (1.0 - hazeDistance)");
            case GAMMA:
                // Channels lie in 0..1, so a gamma above 1 darkens, a gamma below 1 brightens, and
                // 1 leaves them unchanged.
                return filter("gamma", 1f, "pow(color.rgb, vec3(gamma))");
            default:
                return new ShaderFilter(ShaderFilter.VERTEX_SHADER, HEADER
                        + "void main() {\n"
                        + "    gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                        + "}\n");
        }
    }

    /** The adjuster for the type's parameter, or null for DEFAULT, which has none. */
    public static FilterAdjuster createAdjuster(FilterType type) {
        switch (type) {
            case BRIGHTNESS:
                // Strength 50 gives -1 + 2 * 0.5 = 0, the neutral brightness.
                return new FilterAdjuster("brightness", -1f, 1f);
            case HAZE:
                return new FilterAdjuster("hazeDistance", 0f, 0.3f);
            case GAMMA:
                // Strength 50 gives gamma 1.5; the neutral 1 lies at about 33.
                return new FilterAdjuster("gamma", 0f, 3f);
            default:
                return null;
        }
    }

    /** A filter with one float uniform, param, whose output colour is rgb, clamped. */
    private static ShaderFilter filter(String param, float neutral, String rgb) {
        ShaderFilter filter = new ShaderFilter(ShaderFilter.VERTEX_SHADER, HEADER
                + "uniform float " + param + ";\n"
                + "void main() {\n"
                + "    vec4 color = texture2D(sTexture, vTexCoord);\n"
                + "    gl_FragColor = vec4(clamp(" + rgb + ", 0.0, 1.0), color.a);\n"
                + "}\n");
        filter.setFloat(param, neutral);
        return filter;
    }
}
