// Stand-in for a native ad slot (activity, container, card, current ad, ad view): only the fields MultiTypeHolder uses.
package adview;

public class AdViewHolder {
    public Object activity;
    public Object container;
    public Object card;
    public Object currentAd;
    public Object adView;
}
