/*
 * Serves clicks for three kinds of target chosen by the action code: 0 fills the single panna bulk
 * screen with one bet per panna of the chosen digit panel, 1 opens the chart page for a
 * MarketAdapter row, and any other code opens the starline chart for a MarketAdapter2 row. The
 * target is held as Object and cast in each branch, so the action code must match the object
 * passed in or the cast fails. position selects the panel or the row.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.market.MarketAdapter;
import app.market.MarketAdapter2;
import app.attrs.ActivityLauncher;
import com.cybevex.matka.Activity.Charts;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.StarCharts;

import java.util.List;

public final class MarketActionListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive as (target, position, action), not in field order, so callers pass the row
     * position second and the action third.
     */
    public MarketActionListener(Object obj, int i, int i2) {
        this.action = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final SinglePannaBulk sp = (SinglePannaBulk) this.target;
                final String amount = sp.amountInput.getText().toString().trim();
                // An empty field or an amount under 10 goes to the error branch and leaves the
                // current bets untouched.
                if (!amount.isEmpty() && Integer.parseInt(amount) >= 10) {
                    // The three parallel lists are cleared together so that index k of pannas,
                    // amounts and sessions stays one bet.
                    sp.pannas.clear();
                    sp.amounts.clear();
                    sp.sessions.clear();
                    sp.pannaInput.setText("");

                    final List<String> pannaList = (List<String>) sp.digitPanels.get(position);
                    // If the panel at position is null the lists stay cleared, but the adapter and
                    // totals are not redrawn.
                    if (pannaList != null) {
                        for (final String panna : pannaList) {
                            sp.pannas.add(panna);
                            sp.amounts.add(amount);

                            if (sp.gameName.equals("jodi")) {
                                sp.sessions.add("");
                            } else {
                                // selectedSession 0 means "OPEN" and any other value "CLOSE"; jodi
                                // bets carry an empty session instead.
                                boolean s1 = sp.selectedSession == 0;
                                sp.sessions.add(s1 ? "OPEN" : "CLOSE");
                            }
                        }

                        final MarketAdapter2 adapter =
                                new MarketAdapter2(sp, sp.pannas,
                                        sp.amounts, sp.sessions, 1);

                        ActivityLauncher.applyLayout(1, sp.resultList);
                        sp.resultList.setAdapter(adapter);

                        // sessions holds one entry per panna, so the share layout shows whenever
                        // the panel held at least one panna.
                        if (sp.sessions.size() > 0) {
                            sp.shareLayout.setVisibility(View.VISIBLE);
                        } else {
                            sp.shareLayout.setVisibility(View.GONE);
                        }

                        sp.selectedIndex = 0;
                        // selectedIndex is reused as the points total: three pannas at amount 20
                        // give 60, shown with "Bid\n3" and "points\n60".
                        for (final String amt : sp.amounts) {
                            sp.selectedIndex += Integer.parseInt(amt);
                        }

                        sp.pannaFilter.setText(String.valueOf(sp.selectedIndex));
                        sp.dateText.setText("Bid\n" + sp.amounts.size());
                        sp.dateSubText.setText("points\n" + sp.selectedIndex);
                    }
                } else {
                    sp.amountInput.setError("Enter amount between 10 - 10000");
                }
                return;
            case 1:
                final MarketAdapter adapter = (MarketAdapter) this.target;
                Context context = (Context) adapter.context;
                // The market name at position is URI-encoded into the chart query string passed as
                // the href extra.
                context.startActivity(new Intent(context, Charts.class).setFlags(268435456)
                        .putExtra("href", "https://charts.example/application_api/chart2/getChart.php?market=" + Uri.encode((String) adapter.names.get(this.position))));
                return;
            default:
                final MarketAdapter2 adapter2 = (MarketAdapter2) this.target;
                Intent intent = new Intent((Context) adapter2.data,
                        StarCharts.class);
                // The row's subtitle becomes gameName, and isStarline set to true marks the chart
                // as starline; adapter2.data serves as the launching context.
                intent.putExtra("gameName", (String) adapter2.subtitles.get(this.position));
                intent.putExtra("isStarline", true);
                ((Context) adapter2.data).startActivity(intent);
        }
    }
}
