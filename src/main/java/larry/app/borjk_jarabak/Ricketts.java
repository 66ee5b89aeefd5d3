/*
 * Holds one row's data for the adapter: an int image reference that Glide loads and the three
 * strings nombre, valor and valorelegido shown in the row's text views, all set once in the
 * constructor and exposed only through getters.
 */
package larry.app.borjk_jarabak;

public class Ricketts {
    private int img;
    private String nombre;
    private String valor;
    private String valorelegido;

    public Ricketts(int img, String nombre, String valor, String valorelegido) {
        this.img = img;
        this.nombre = nombre;
        this.valor = valor;
        this.valorelegido = valorelegido;
    }

    public int getImg() {
        return img;
    }

    public String getNombre() {
        return nombre;
    }

    public String getValor() {
        return valor;
    }

    public String getValorelegido() {
        return valorelegido;
    }
}
