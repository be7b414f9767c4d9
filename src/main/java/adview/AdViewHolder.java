/*
 * Base for ad slots: untyped fields that subclasses fill in and cast back to concrete types where
 * they are used.
 */
package adview;

/**
 * A native ad slot: the activity, the container the ad view goes into, the card around it, the ad
 * shown now and its view.
 */
public class AdViewHolder {
    public Object activity;
    public Object container;
    public Object card;
    public Object currentAd;
    public Object adView;
}
