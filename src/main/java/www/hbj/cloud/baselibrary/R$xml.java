/*
 * Holds six named int identifiers, network_security_config and five standalone_badge entries,
 * numbered consecutively from 2132082691 to 2132082696, and its private constructor blocks
 * instantiation.
 */
package www.hbj.cloud.baselibrary;

public final class R$xml {

    public static final int network_security_config = 2132082691;

    public static final int standalone_badge = 2132082692;

    public static final int standalone_badge_gravity_bottom_end = 2132082693;

    public static final int standalone_badge_gravity_bottom_start = 2132082694;

    public static final int standalone_badge_gravity_top_start = 2132082695;

    public static final int standalone_badge_offset = 2132082696;

    private R$xml() {
    }
}
