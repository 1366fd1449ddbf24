/*
 * Backs a RecyclerView in one of three modes, chosen by which constructor runs. No arguments give
 * type 1 result rows built from StarlineResult items. An ArrayList gives type 0 plain text rows. A
 * List gives type 2 rows of an image with a title and subtitle taken from a String Pair. All modes
 * share the items field and cast it, or its elements, to what the mode expects.
 */
package app.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevex.matka.R;

import app.products.ImageTextHolder;
import kotlin.Pair;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int type;
    public List items;
    /**
     * Leaves items null, so a list of StarlineResult must be assigned before the adapter is
     * attached. getItemCount casts it to ArrayList, so it must be an ArrayList.
     */
    public ResultAdapter(){
        super();
        this.type = 1;
    }
    /**
     * Java picks between this and the List constructor by the argument's declared type. A variable
     * declared as ArrayList gives type 0, while the same list held in a List variable gives type
     * 2.
     */
    public ResultAdapter(ArrayList items){
        super();
        this.type = 0;
        this.items=new ArrayList();
        this.items=items;
    }
    public ResultAdapter(List pairs){
        super();
        this.type = 2;
        this.items=pairs;
    }

    @Override
    public final int getItemCount() {
        switch (type){
            case 0:return ((ArrayList)items).size();
            case 2:return items.size();
            default:return ((ArrayList)items).size();

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type){
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_layout, parent, false);
                GameResultViewHolder viewHolder1=new GameResultViewHolder(view1);
                // Each lookup is cast to TextView, so the ids date, start, end and dijit must name
                // TextViews in item_res_layout.
                View itemone=view1.findViewById(R.id.date);
                viewHolder1.dateText=(TextView)itemone;
                View itemtwo=view1.findViewById(R.id.start);
                viewHolder1.openNumber =(TextView)itemtwo;
                View itemthree=view1.findViewById(R.id.end);
                viewHolder1.closeNumber =(TextView)itemthree;
                View itemfour=view1.findViewById(R.id.dijit);
                viewHolder1.digitText =(TextView)itemfour;
                return viewHolder1;
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_product_layout, parent, false);
                ImageTextHolder viewHolder2=new ImageTextHolder(view2);
                return viewHolder2;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_layout, parent, false);
                TextHolder viewHolder=new TextHolder(view);
                View itemView=view.findViewById(R.id.item_one);
                viewHolder.textView=(TextView)itemView;
                return viewHolder;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type){
            case 1:
                GameResultViewHolder holder2= (GameResultViewHolder) holder;
                StarlineResult item=(StarlineResult) items.get(position);
                holder2.dateText.setText(item.resultDate);
                holder2.digitText.setText(item.openNumber);
                if (item.isStarline) {
                    // INVISIBLE keeps the space of the open and close fields. Starline
                    // items keep openNumber in digitText; other items overwrite it with digit.
                    holder2.openNumber.setVisibility(View.INVISIBLE);
                    holder2.closeNumber.setVisibility(View.INVISIBLE);
                } else{
                    holder2.digitText.setText(item.digit);
                    holder2.openNumber.setVisibility(View.VISIBLE);
                    holder2.closeNumber.setVisibility(View.VISIBLE);
                    holder2.openNumber.setText(item.openPanna);
                    holder2.closeNumber.setText(item.closePanna);
                }
                break;
            case 2:
                ImageTextHolder holder3= (ImageTextHolder) holder;
                Pair<String, String> pairItem=(Pair<String, String>) items.get(position);
                // Every row gets the same starlines image; only the Pair's first and second
                // strings change, shown as title and subtitle.
                holder3.imageView.setImageResource(R.drawable.starlines);
                holder3.titleText.setText(pairItem.getFirst());
                holder3.subtitleText.setText(pairItem.getSecond());
                break;
            default:
                TextHolder holder1= (TextHolder) holder;
                // Elements must be CharSequence, or the cast throws ClassCastException.
                holder1.textView.setText((CharSequence) ((ArrayList) items).get(position));
        }
    }
}
