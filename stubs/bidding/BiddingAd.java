// Stand-in for the ad SDK's bidding adapter (GDT-style): an ad and its price; ads are off, nothing is sent.
package bidding;

public class BiddingAd {
    public final Ad ad;
    public final int cpm;

    public BiddingAd(Ad ad, int cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public int getCpm() {
        return cpm;
    }

    public interface Ad {
        void sendWinNotification(int price);
    }
}
