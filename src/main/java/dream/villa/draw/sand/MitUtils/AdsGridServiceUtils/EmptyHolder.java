/*
 * Declares an empty package-private class with no fields or methods.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

class EmptyHolder {
}
