/*
 * Drives a RecyclerView in one of four row layouts, picked once by type: 1 shows text rows with a
 * clickable action icon, 2 shows amount rows coloured by sign, 0 shows market rows with an open or
 * closed status, and any other value, including the 3 set by the four-list constructor, shows
 * notice rows. Three parallel lists hold the per-row text and flags and are read by adapter
 * position. The data field holds a Context for the types that load colours or drawables, and a
 * fourth list for notice rows. Row clicks go to AdapterClickListener or MarketActionListener with
 * this adapter and the position.
 */
package app.market;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevex.matka.R;

import app.ui.listeners.MarketActionListener;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class MarketAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // selects the layout and binding used for each list this adapter backs
    public final int type;
    public ArrayList titles;
    public ArrayList isOpen;
    /**
     * Holds a Context after the five-argument constructor and an ArrayList after the four-list
     * one. Binding casts it to match, so type 0 or 2 with a list, or type 3 with a Context, throws
     * ClassCastException.
     */
    public Object data;
    public ArrayList subtitles;
    /**
     * Sets type 0 with every list null. getItemCount then reads subtitles, so the fields must be
     * assigned before RecyclerView asks for the count.
     */
    public MarketAdapter2(){
        super();
        this.type = 0;
    }
    /**
     * Arguments land in fields under different names: isOpen becomes titles, dates becomes
     * subtitles, ands becomes isOpen, and context is stored in data. For type 2, ands holds the
     * amount strings that are checked for a leading minus sign.
     */
    public MarketAdapter2(Context context, ArrayList isOpen, ArrayList dates, ArrayList ands, int type){
        super();
        this.type = type;
        switch (type) {
            case 2:
                this.isOpen=new ArrayList();
                this.titles=new ArrayList();
                this.subtitles =new ArrayList();
                this.data =context;
                this.titles=isOpen;
                this.subtitles =dates;
                this.isOpen= ands;
                break;
            default:
                this.isOpen=new ArrayList();
                this.titles=new ArrayList();
                this.data =context;
                this.titles=isOpen;
                this.subtitles =dates;
                this.isOpen= ands;
                break;
        }
    }
    /**
     * Fixes type at 3 for notice rows. It maps isOpen to titles, dates to subtitles, title to
     * isOpen, and subtitle to data, the list shown in the count field.
     */
    public MarketAdapter2(ArrayList isOpen, ArrayList dates, ArrayList title, ArrayList subtitle){
        super();
        this.type = 3;
        this.isOpen=new ArrayList();
        this.titles=new ArrayList();
        this.subtitles =new ArrayList();
        this.data =new ArrayList();
        this.titles=isOpen;
        this.subtitles =dates;
        this.isOpen=title;
        this.data =subtitle;
    }
    @Override
    public final int getItemCount() {
        // Type 0 counts subtitles and every other type counts titles; the other lists read during
        // binding must be at least as long.
        switch (type){
            case 1:return titles.size();
            case 2:return titles.size();
            case 0:return subtitles.size();
            default:return titles.size();
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type){
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_layout, parent, false);
                MarketViewHolder viewHolder1=new MarketViewHolder(view1);
                viewHolder1.titleView =view1.findViewById(R.id.date);
                viewHolder1.subtitleView =view1.findViewById(R.id.item_two);
                viewHolder1.statusView=view1.findViewById(R.id.address);
                viewHolder1.iconView=view1.findViewById(R.id.img_action);
                return viewHolder1;
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_layout, parent, false);
                TimedViewHolder viewHolder2=new TimedViewHolder(view2);
                viewHolder2.titleView =view2.findViewById(R.id.date);
                viewHolder2.subtitleView =view2.findViewById(R.id.item_two);
                viewHolder2.timeView=view2.findViewById(R.id.address);
                return viewHolder2;
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_main_layout, parent, false);
                MarketHolder viewHolder=new MarketHolder(view);
                RelativeLayout main_layout=view.findViewById(R.id.main_layout);
                viewHolder.container=main_layout;
                viewHolder.titleText=view.findViewById(R.id.item_one);
                viewHolder.subtitleText=view.findViewById(R.id.name_text);
                TextView time=view.findViewById(R.id.time_one);
                viewHolder.timeText=time;
                viewHolder.iconImage=view.findViewById(R.id.status_icon);
                viewHolder.arrowImage=view.findViewById(R.id.arrow_right_one);
                return viewHolder;
            default:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_layout, parent, false);
                RowHolder viewHolder3=new RowHolder(view3);
                viewHolder3.nameText=view3.findViewById(R.id.date);
                viewHolder3.dateText=view3.findViewById(R.id.dateone);
                viewHolder3.valueText=view3.findViewById(R.id.item_two);
                viewHolder3.countText=view3.findViewById(R.id.countone);
                return viewHolder3;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type){
            case 1:
                MarketViewHolder itemlose=(MarketViewHolder)holder;
                itemlose.titleView.setText((CharSequence) titles.get(position));
                itemlose.statusView.setText((CharSequence) isOpen.get(position));
                itemlose.subtitleView.setText((CharSequence) subtitles.get(position));
                itemlose.iconView.setOnClickListener(new AdapterClickListener(this, position, 2));
                break;
            case 2:
                TimedViewHolder holder2=(TimedViewHolder) holder;
                holder2.titleView.setText((CharSequence) titles.get(position));
                holder2.timeView.setText((CharSequence) subtitles.get(position));
                holder2.subtitleView.setText((CharSequence) isOpen.get(position));
                // The amount's sign picks the colour: "250" gets green and "-50" gets red. An
                // empty string does not start with a minus, so it is green. Each isOpen element
                // must be a String, or the cast fails.
                if (!((String)isOpen.get(position)).startsWith("-")){
                    holder2.subtitleView.setTextColor(((Context)data).getResources().getColor(android.R.color.holo_green_dark));
                }
                else {
                    holder2.subtitleView.setTextColor(((Context)data).getResources().getColor(android.R.color.holo_red_dark));
                }
                break;
            case 0:

                MarketHolder mainViewHolder1 = (MarketHolder) holder;
                mainViewHolder1.subtitleText.setText((CharSequence) titles.get(position));
                mainViewHolder1.titleText.setText((CharSequence) subtitles.get(position));
                String currentDateTime = null;
                // isOpen elements are compared with Boolean true, so only a Boolean true counts as
                // running. A String "true" or the number 1 is unequal and shows the closed text,
                // red colour and warning icon.
                if (isOpen.get(position).equals(true)){
                    currentDateTime="Market is Running";
                }else {
                    currentDateTime="Market closed!";
                }
                mainViewHolder1.timeText.setText(currentDateTime);
                if (isOpen.get(position).equals(true)){
                    mainViewHolder1.timeText.setTextColor(Color.parseColor("#007604"));
                }else {
                    mainViewHolder1.timeText.setTextColor(Color.parseColor("#FF0000"));
                }
                int imageResource=0;
                if (isOpen.get(position).equals(true)){
                    imageResource= R.drawable.menu_check;
                }else {
                    imageResource= R.drawable.exclamation_142285;
                }
                Drawable res= ((Context)data).getDrawable(imageResource);
                mainViewHolder1.iconImage.setImageDrawable(res);
                // The arrow and the whole row get separate listeners, MarketActionListener with
                // code 2 and AdapterClickListener with code 1, both keyed by this position.
                mainViewHolder1.arrowImage.setOnClickListener(new MarketActionListener(this,position,2));
                mainViewHolder1.container.setOnClickListener(new AdapterClickListener(this, position, 1));
                // Stops this holder from being reused for another position once it scrolls away.
                mainViewHolder1.setIsRecyclable(false);
                break;
            default:
                RowHolder holder1=(RowHolder) holder;
                holder1.nameText.setText((CharSequence) titles.get(position));
                holder1.dateText.setText((CharSequence) subtitles.get(position));
                // String concatenation turns any isOpen value into text, so this row type does not
                // need CharSequence elements; 5 becomes "5 " followed by the fixed symbol.
                holder1.valueText.setText(isOpen.get(position)+" \uD83D\uDCC0");
                // Reads the fourth list from data, which must be an ArrayList of CharSequence for
                // this row type.
                holder1.countText.setText((CharSequence) ((ArrayList) data).get(position));
        }
    }
}
