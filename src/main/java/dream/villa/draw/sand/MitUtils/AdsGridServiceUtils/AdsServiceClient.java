/*
 * Package-private holder of one mutable field, shared by the loader's response listeners.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

/**
 * Holds the raw body ConfigListener stores; EmptyErrorListener leaves it unchanged.
 */
class AdsServiceClient {

    String response = "";
}
