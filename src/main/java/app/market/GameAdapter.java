/*
 * Feeds a RecyclerView with one of two row kinds, fixed for the adapter's life by the
 * constructor's viewType: 0 gives game cards with an open or closed status, and any other value
 * gives payment-method rows with an icon. Five parallel lists are read by adapter position, so
 * item i of each list describes row i. Game cards pass this adapter and the position to
 * GameClickListener, or to ClickDispatcher when betting is closed. Payment rows pick their icon
 * from the method label.
 */
package app.market;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.cybevex.matka.R;

import app.banner.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: favourite game cards, otherwise: payment method cards
    public final int viewType;
    public final Context context;
    public final ArrayList states;
    public final ArrayList times;
    public final ArrayList labels;
    public final ArrayList names;
    public final ArrayList subtitles;
    /**
     * The lists are kept by reference, not copied, so changes the caller makes to them show up on
     * the next bind. The viewType argument is stored in a final field and cannot change later.
     */
    public GameAdapter(Context context, ArrayList subtitles, ArrayList states, ArrayList labels, ArrayList names, ArrayList times, int viewType){
        super();
        this.viewType = viewType;
        switch (viewType){
            case 1:
                this.context=context;
                this.subtitles=subtitles;
                this.labels=labels;
                this.states=states;
                this.names=names;
                this.times=times;
                break;
            default:
                this.context=context;
                this.subtitles=subtitles;
                this.states=states;
                this.labels=labels;
                this.names=names;
                this.times=times;
                break;
        }
    }
    @Override
    public final int getItemCount() {
        // Game cards count labels and payment rows count subtitles, but binding also reads names,
        // times and states (and labels for payment rows) at the same position. Each of those lists
        // must be at least as long, or get() throws IndexOutOfBoundsException.
        switch (viewType){
            case 0:return labels.size();
            default:return subtitles.size();
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on the adapter's own viewType field, not on the parameter, which RecyclerView
        // fills from getItemViewType. That method is not overridden here, so the parameter would
        // be 0 for every row.
        switch (this.viewType){
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_game_layout, parent, false);
                GameHolder viewHolder=new GameHolder(view);
                LinearLayout close=view.findViewById(R.id.main_layout);
                TextView open=view.findViewById(R.id.item_one);
                viewHolder.nameText=view.findViewById(R.id.name_text);
                viewHolder.statusText=view.findViewById(R.id.status);
                CountdownView countdown_image =view.findViewById(R.id.countdown);
                viewHolder.timeText=view.findViewById(R.id.time_text);
                viewHolder.infoIcon =view.findViewById(R.id.infoicon);
                RelativeLayout openclose=view.findViewById(R.id.date_layout);
                view.findViewById(R.id.main);
                viewHolder.card =view.findViewById(R.id.card);
                return viewHolder;
            default:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_card_layout, parent, false);
                LabelViewHolder viewHolder1=new LabelViewHolder(view1);
                viewHolder1.labelOne=view1.findViewById(R.id.date);
                viewHolder1.labelTwo=view1.findViewById(R.id.item_two);
                viewHolder1.labelThree=view1.findViewById(R.id.status);
                viewHolder1.labelFour =view1.findViewById(R.id.labelFour);
                viewHolder1.labelFive =view1.findViewById(R.id.labelFive);
                viewHolder1.iconView=view1.findViewById(R.id.img_one);
                return viewHolder1;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType){
            case 0:
                GameHolder holder1= (GameHolder) holder;
                holder1.nameText.setText((CharSequence) names.get(position));
                holder1.timeText.setText((CharSequence) times.get(position));
                holder1.infoIcon.setOnClickListener(new GameClickListener(this, position, 0));
                // A state equal to the String "1" gives the running text, the cardOpen background
                // and a GameClickListener of type 1 on the card. Any other value, such as "0" or
                // "2", gives the closed styling and a ClickDispatcher with code 23. A null state
                // throws NullPointerException here.
                if (states.get(position).equals("1")){
                    holder1.statusText.setTextColor(context.getResources().getColor(R.color.whine));
                    holder1.statusText.setText("Betting is Running");
                    holder1.card.setCardBackgroundColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context,R.color.cardOpen)));
                    holder1.card.setOnClickListener(new GameClickListener(this, position, 1));
                }
                else {
                    holder1.statusText.setTextColor(context.getResources().getColor(R.color.status_bar_gray_close));
                    holder1.card.setCardBackgroundColor(Color.parseColor("#606B7C"));
                    holder1.statusText.setText("Betting is CLOSED");
                    holder1.card.setOnClickListener(new ClickDispatcher(23, this));
                }

                // Keeps this holder out of RecyclerView's reuse pool, so a row that scrolls away
                // is not rebound to another position.
                holder1.setIsRecyclable(false);
                break;
            default:
                LabelViewHolder holder2=(LabelViewHolder) holder;
                holder2.labelOne.setText((CharSequence) names.get(position));
                holder2.labelTwo.setText((CharSequence) subtitles.get(position));
                holder2.labelFour.setText((CharSequence) labels.get(position));
                holder2.labelFive.setText((CharSequence) states.get(position));
                holder2.labelThree.setText((CharSequence) times.get(position));
                // Defaults to 0, so any label other than the four exact, case-sensitive names gets
                // the Paytm icon; for example, "UPI" and "gpay" both leave myNum at 0.
                int myNum = 0;
                if (holder2.labelFour.getText().toString().equals("Paytm")) {
                    myNum=0;
                } else if(holder2.labelFour.getText().toString().equals("Phonepe")){
                    myNum=1;
                }else if (holder2.labelFour.getText().toString().equals("Bank")){
                    myNum=2;
                }
                else if (holder2.labelFour.getText().toString().equals("GPay")){
                    myNum=3;
                }
                Drawable drawable =null;
                switch (myNum){
                    case 0:drawable =context.getResources().getDrawable( R.drawable.ic_paytm);break;
                    case 1:drawable =context.getResources().getDrawable(R.drawable.ic_pay);break;
                    case 2:drawable =context.getResources().getDrawable(R.drawable.ic_bank);break;
                    case 3:drawable =context.getResources().getDrawable(R.drawable.ic_google);break;
                }

                // drawable is always set here, because myNum only ever holds 0 to 3 and the switch
                // covers each of those values.
                holder2.iconView.setImageDrawable(drawable);
                break;
        }
    }

}
