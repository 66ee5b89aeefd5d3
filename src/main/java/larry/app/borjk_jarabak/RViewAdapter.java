/*
 * Shows a list of Ricketts items in a RecyclerView, with one modal_steiner row per item.
 * onCreateViewHolder inflates a row, and the holder looks up its image and three text views once.
 * onBindViewHolder then fills those views from the item at the given position, loading the int
 * image reference through Glide. The list given to the constructor is read directly, so its size
 * sets the row count.
 */
package larry.app.borjk_jarabak;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RViewAdapter extends RecyclerView.Adapter<RViewAdapter.DataObjectHolder>{
    private Context context;
    private ArrayList<Ricketts> items;


    public RViewAdapter(Context context, ArrayList<Ricketts> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RViewAdapter.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.modal_steiner, parent ,false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RViewAdapter.DataObjectHolder holder, int position) {
        holder.txtNombre.setText(items.get(position).getNombre());
        holder.txtvalor.setText(items.get(position).getValor());
        holder.txtvalorele.setText(items.get(position).getValorelegido());

        Glide.with(context).load(items.get(position).getImg()).into(holder.img);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView txtNombre, txtvalor, txtvalorele;

        public DataObjectHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.imgagg);
            txtNombre = itemView.findViewById(R.id.txtNombre);
            txtvalor = itemView.findViewById(R.id.txtVALOR);
            txtvalorele = itemView.findViewById(R.id.txt_elgi);

        }
    }
}
