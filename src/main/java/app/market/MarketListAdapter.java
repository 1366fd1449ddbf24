/*
 * Shows one card per market in a RecyclerView, reading six parallel lists by position.
 * onCreateViewHolder inflates card_live_market and caches its child views in a MarketCardHolder.
 * onBindViewHolder fills the texts and picks an open or closed look from the two flag lists,
 * attaching click listeners that carry this adapter and the position. The lists and the context
 * are public fields with no constructor setting them, so the owner must assign them before the
 * first bind.
 */
package app.market;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cybevex.matka.R;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class MarketListAdapter extends RecyclerView.Adapter {

    /**
     * Parallel lists indexed by adapter position; the two flag lists are compared with "1" to pick
     * the look. Entries are cast to String or CharSequence, so an entry of another type throws
     * ClassCastException.
     */
    public ArrayList closeTimes;
    public ArrayList openTimes;
    public ArrayList marketResults;
    public ArrayList marketNames;
    public ArrayList openFlags;
    public ArrayList runningFlags;

    /**
     * Supplies the colors and the Glide request for every bind, so it must be set before the first
     * row binds.
     */
    public Context context;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MarketCardHolder vh = (MarketCardHolder) holder;
        vh.nameText.setText( (CharSequence) marketNames.get(position));
        vh.openText.setText( (CharSequence) marketResults.get(position));
        // Concatenating with "" turns a null entry into the text "null" instead of failing, unlike
        // the name and result lines above.
        vh.closeText.setText("" + (String) openTimes.get(position));
        vh.timeText.setText("" + (String) closeTimes.get(position));
        // The share area gets a MarketCardClickListener with this adapter, the position and 0; the
        // open branch uses 1 on the arrow and the closed branch uses 2 on the card.
        vh.shareLayout.setOnClickListener(new MarketCardClickListener(this,position,0));

        // The market counts as open when either flag is "1".
        if (((String) runningFlags.get(position)).equals("1") || ( (String) openFlags.get(position)).equals("1")) {

            // The flag check calls equals on the running entry first, so a null there throws;
            // openFlags is read only when the running entry isn't "1".
            vh.resultText.setText("Play Game");
            vh.resultText.setTextColor(ContextCompat.getColor(context, R.color.color_accent));
            vh.statusText.setText("Market is running");
            Glide.with(context).load(R.drawable.arrow_down).into(vh.arrowImage);
            vh.marketText.setText("Place Bet");
            vh.marketText.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
            vh.playButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_primary)));

            vh.arrowImage.setColorFilter(ContextCompat.getColor(context, R.color.color_primary));
            vh.cardView.setCardBackgroundColor(Color.parseColor("#C8FBC6"));
            vh.footerText.setTextColor(Color.parseColor("#159D47"));
            vh.footerText.setText("Play now");
            // setOnClickListener also makes the arrow clickable again, which undoes the
            // setClickable(false) left by a closed row this holder showed before.
            vh.arrowImage.setOnClickListener(new MarketCardClickListener(this,position,1));
            // Both branches set the same texts, colors, images and listeners, so a recycled holder
            // shows none of its previous row's styling; a property set in one branch must also be
            // set in the other.
            vh.cardView.setOnClickListener(null);
            vh.statusText.setOnClickListener(new ProxyClickListener(vh,0));

        } else {

            vh.footerText.setTextColor(Color.parseColor("#FD008F"));
            vh.footerText.setText("Closed");
            vh.resultText.setText("Market Closed");
            vh.resultText.setTextColor(ContextCompat.getColor(context, R.color.color_high_emphasis));
            vh.statusText.setText("Close for today");
            Glide.with(context).load(R.drawable.arrow_right).into(vh.arrowImage);
            vh.marketText.setText("Close");
            vh.marketText.setTextColor(ContextCompat.getColor(context, R.color.colorClose));
            vh.playButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorClose)));
            vh.arrowImage.setColorFilter(ContextCompat.getColor(context, R.color.colorClose));
            vh.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            vh.arrowImage.setOnClickListener(null);
            vh.arrowImage.setClickable(false);
            vh.cardView.setOnClickListener(new MarketCardClickListener(this,position,2));
            vh.statusText.setOnClickListener(new ProxyClickListener(vh,1));

        }
        // Runs after either branch and overrides only the result text and its color; the match
        // against the open-time entry is exact and case-sensitive, and calling equals on the
        // literal copes with a null entry.
        if("HOLIDAY".equals(openTimes.get(position))){
            vh.resultText.setText("Holiday");
            vh.resultText.setTextColor(context.getResources().getColor(R.color.holiday_text));
        }
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout parameters.
        View baseView = inflater.inflate(R.layout.card_live_market, parent, false);
        MarketCardHolder holder = new MarketCardHolder(baseView);

        holder.nameText = (TextView) baseView.findViewById(R.id.marketTitle);
        holder.arrowImage = (ImageView) baseView.findViewById(R.id.arrow_image);
        holder.openText = (TextView) baseView.findViewById(R.id.open_text);
        holder.closeText = (TextView) baseView.findViewById(R.id.close_text);
        holder.timeText = (TextView) baseView.findViewById(R.id.date_view);
        holder.playButton = (LinearLayout) baseView.findViewById(R.id.play_game);
        holder.resultText = (TextView) baseView.findViewById(R.id.play_text);
        ImageView shareImage = (ImageView) baseView.findViewById(R.id.sharebutton);
        holder.shareLayout = (LinearLayout) baseView.findViewById(R.id.sharelayout);
        holder.statusText = (TextView) baseView.findViewById(R.id.status_);
        holder.marketText = (TextView) baseView.findViewById(R.id.market_text);
        holder.cardView = (CardView) baseView.findViewById(R.id.card_view);
        holder.footerText = (TextView) baseView.findViewById(R.id.status_text);

        return holder;
    }


    @Override
    public final int getItemCount() {
        // The count comes from marketResults alone, so every other list must be at least this long.
        return marketResults.size();
    }


    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {

        MarketCardHolder vh = (MarketCardHolder) holder;
    }
}
