package app.observable;

/** A list cell that PowerCellFactory.createCell hands out (it hands out none). */
public class PowerCellHolder {
}
