/*
 * A linear map from percent to one uniform value, stored on the filter by name.
 */
package filter;

import glfilter.ShaderFilter;

/**
 * Sets one float parameter of a filter from a strength in percent: 0 gives min, 100 gives max.
 */
public final class FilterAdjuster {
    public final String param;
    public final float min;
    public final float max;

    public FilterAdjuster(String param, float min, float max) {
        this.param = param;
        this.min = min;
        this.max = max;
    }

    public final void adjust(ShaderFilter filter, int percent) {
        // Float division keeps fractions: with min -1, max 1 and percent 75, -1 + 2 * 75 / 100 =
        // 0.5; percent is not clamped.
        filter.setFloat(param, min + (max - min) * percent / 100f);
    }
}
