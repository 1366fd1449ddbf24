/*
 * Holds the four text views of a result row; the constructor leaves them null, so the code
 * creating the holder must assign them.
 */
package app.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameResultViewHolder extends RecyclerView.ViewHolder {
    public TextView closeNumber;
    public TextView digitText;
    public TextView dateText;
    public TextView openNumber;

    public GameResultViewHolder(View view) {
        super(view);
    }
}
