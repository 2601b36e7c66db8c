/*
 * Renders RecipeFragment's rows, reusing row views through a RecipeRowHolder stored as the view
 * tag. Each row is styled by type: a gray heading, light gray sub-headings, and alternating light
 * gray and white ingredient and step rows. The text appearance is applied through whichever API
 * the device's SDK level offers.
 */
package app.ui.recipe;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.extremeenjoy.samayal.R;

public class RecipeStepAdapter extends ArrayAdapter<RecipeFragment.RecipeRow> {
    public final RecipeFragment recipeFragment;

    public RecipeStepAdapter(RecipeFragment recipeFragment, Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.recipeFragment = recipeFragment;
    }

    /**
     * The setTextAppearance(int) overload exists from API 23 (M); older devices need the overload
     * that takes a Context.
     */
    public final void applyStyle(TextView textView, int style){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            textView.setTextAppearance(style);
        else
            textView.setTextAppearance(getContext(), style);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RecipeFragment.RecipeRow row = getItem(position);
        RecipeFragment.RecipeRowHolder holder;
        // A new view gets a holder stored as its tag, and a recycled view returns that holder.
        // Every case below sets both background and style, so nothing carries over from the row
        // the view showed before.
        if (convertView == null) {
            holder = new RecipeFragment.RecipeRowHolder();
            convertView = LayoutInflater.from(this.recipeFragment.getActivity()).inflate(R.layout.lyt_lst_recipe_item, parent, false);
            holder.textView = convertView.findViewById(R.id.recipeTextView);
            convertView.setTag(holder);
        } else {
            holder = (RecipeFragment.RecipeRowHolder) convertView.getTag();
        }
        if (row != null) {
            switch (row.type) {
                case HEADING:
                    holder.textView.setBackgroundColor(Color.GRAY);
                    applyStyle(holder.textView, R.style.recipeHeader);
                    break;
                case SUB_HEADING:
                    holder.textView.setBackgroundColor(Color.LTGRAY);
                    applyStyle(holder.textView, R.style.recipeSubHeader);
                    break;
                case INGREDIENT:
                case STEP:
                    // Striping counts absolute positions, including heading rows: with the heading
                    // at 0 and a sub-heading at 1, the first ingredient at 2 is light gray and the
                    // next is white.
                    holder.textView.setBackgroundColor(position % 2 == 0 ? Color.rgb(233, 233, 233) : Color.WHITE);
                    applyStyle(holder.textView, R.style.recipeSteps);
                    break;
            }
            holder.textView.setText(row.text);
        }
        return convertView;
    }

}
