/*
 * Holds eleven public mutable fields with no methods; unset fields stay zero, false or null.
 */
package app.metrics;

public class Metrics {
    public int width;

    public int height;

    public int depth;

    public int weight;

    public int offset;

    public int limit;

    public int[] values;

    public boolean cached;

    public boolean enabled;

    public int count;

    public int total;
}
