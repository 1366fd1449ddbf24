/*
 * Handles a click on one row of a MarketListAdapter, with type picking the action. Type 0 opens
 * StarCharts for the row's market with isStarline false. Type 1 opens Games with the market, its
 * open and close flags and its timing. Any other value shows a modal alert titled with the market
 * name. Each click reads the adapter's context and lists at that moment, so it uses whatever sits
 * at the stored position then, not what was bound.
 */
package app.market;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cybevex.matka.R;

import app.ui.listeners.ActionClickListener2;

import com.cybevex.matka.Activity.Games;
import com.cybevex.matka.Activity.StarCharts;

public final class MarketCardClickListener implements View.OnClickListener{
    public final int type;
    public final MarketListAdapter adapter;
    public final int position;
    public MarketCardClickListener(MarketListAdapter adapter, int position, int type){
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        MarketListAdapter adapter=this.adapter;
        switch (type){
            case 0:
                Intent intent= new Intent(adapter.context,StarCharts.class);
                intent.putExtra("gameName",(String) adapter.marketNames.get(position));
                intent.putExtra("isStarline",false);
                adapter.context.startActivity(intent);
                break;
            case 1:
                // is_close is the inverse of is_open: "1" gives "0", and any other value gives
                // "1". runningFlags must hold Strings. timing joins the open and close times with a
                // hyphen, so "a" and "b" give "a-b".
                Intent intent1=new Intent(adapter.context,Games.class)
                        .putExtra("market", (String) adapter.marketNames.get(position))
                        .putExtra("is_open", (String) adapter.runningFlags.get(position))
                        .putExtra("is_close", adapter.runningFlags.get(position).equals("1")?"0":"1")
                        .putExtra("timing",adapter.openTimes.get(position)+"-"+adapter. closeTimes.get(position));
                adapter.context.startActivity(intent1);
                break;
            default:
                Context context=adapter.context;
                // Inflated with no parent, since the dialog supplies the container when setView
                // attaches it.
                View dialogView= LayoutInflater.from(context).inflate(R.layout.alert, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView);
                // Back presses and outside taps do not close the dialog; the positive button gets
                // an ActionClickListener2 with code 10 and this dialog.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                if (dialog.getWindow() != null)
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Button button = (Button) dialogView.findViewById(R.id.positiveButton);
                TextView titleView = (TextView) dialogView.findViewById(R.id.headertext);
                titleView.setText((CharSequence) adapter.marketNames.get(position));
                button.setOnClickListener(new ActionClickListener2(10,dialog));
                dialog.show();
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    // Sized after show(), because the window's size is applied when the dialog is
                    // shown. The width is 85% of the screen, so a screen 1080 pixels wide gives
                    // 918, and the height follows the content.
                    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                    dialogWindow.setLayout((int) (screenWidth * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.CENTER);
                }
        }
    }
}
