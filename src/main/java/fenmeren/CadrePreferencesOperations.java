/*
 * Shows, for each operation in CadrePrincipal.opTab, its name, its font name and size, and the
 * red, green and blue of its colour, and lets a click on a cell change them. Cell text is kept
 * both in the table model and in contenuTable, and the renderer draws only from contenuTable. A
 * click on a colour cell writes the chosen colour straight into opTab, and a click on a font cell
 * opens a CadrePolice dialog; both set retourPolice. The next activation of the frame sees that
 * flag and rebuilds columns 1 to 5 from opTab.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CadrePreferencesOperations extends JFrame {

  private static final long serialVersionUID = 8789638127672552353L;
  /**
   * Drawn text for each cell, indexed [operation][column]; only columns 0 to 5 are used, and more
   * than 5000 operations would overflow the first index.
   */
  String[][] contenuTable = new String[5000][10];
  /**
   * Must be a MyDefaultTableModel, since removeColumnAndData casts the table's model to that type;
   * it is declared above jTable1 so it is already set when that field's initialiser builds the
   * table.
   */
  DefaultTableModel model = new MyDefaultTableModel();
  /**
   * Static, so every instance shares it; set when a cell opens a dialog and cleared by
   * this_windowActivated as it rebuilds the table.
   */
  static boolean retourPolice = false;
  int itsRow = 0;
  int itsColumn = 0;

  public CadrePreferencesOperations() {

    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Columns are added before any row, because addRow with an empty array pads the row with nulls
   * up to the current column count, which gives setValueAt its six slots. The row count comes from
   * opTab[0].nbOperations, so opTab must hold at least one element.
   */
  private void jbInit() throws Exception {
    getContentPane().setLayout(null);
    jBtnValider.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    jBtnValider.setBounds(new Rectangle(225, 463, 96, 18));
    jBtnValider.setText("Valider");
    jBtnValider.addMouseListener(new
                                 CadrePreferencesOperations_jBtnValider_mouseAdapter(this));
    jBtnAnnuler.addMouseListener(new
                                 CadrePreferencesOperations_jBtnAnnuler_mouseAdapter(this));
    jBtnAnnuler.addActionListener(new
                                  CadrePreferencesOperations_jBtnAnnuler_actionAdapter(this));
    jScrollPane1.setBounds(new Rectangle(25, 19, 592, 429));
    jTable1.addMouseListener(new CadrePreferencesOperations_jTable1_mouseAdapter(this));
    addWindowListener(new CadrePreferencesOperations_this_windowAdapter(this));
    getContentPane().add(jBtnValider);
    getContentPane().add(jBtnAnnuler);
    getContentPane().add(jScrollPane1);
    jScrollPane1.setViewportView(jTable1);
    jBtnAnnuler.setBounds(new Rectangle(334, 463, 95, 18));
    jBtnAnnuler.setText("Annuler");
    Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
    setIconImage(icone);

    model.addColumn("Nom Planning");
    model.addColumn("Police");
    model.addColumn("Taille");
    model.addColumn("Rouge");
    model.addColumn("Vert");
    model.addColumn("Bleu");
    colModel.getColumn(0).setPreferredWidth(200);
    colModel.getColumn(1).setPreferredWidth(150);
    // Each font or colour read has its own try block, so a missing police or couleur empties just
    // that cell; an operation with colour (255, 128, 0) and no font gives its name, "", "", "255",
    // "128", "0".
    for (int i = 0; i < CadrePrincipal.opTab[0].nbOperations; i++) {
      model.addRow(new Object[0]);
      String s = CadrePrincipal.opTab[i].nomOperation;
      contenuTable[i][0] = s;
      jTable1.setValueAt(new String(s), i, 0);
      try {
        s = CadrePrincipal.opTab[i].police.getFontName();
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][1] = s;
      jTable1.setValueAt(new String(s), i, 1);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].police.getSize());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][2] = s;
      jTable1.setValueAt(new String(s), i, 2);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].couleur.getRed());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][3] = s;
      jTable1.setValueAt(new String(s), i, 3);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].couleur.getGreen());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][4] = s;
      jTable1.setValueAt(new String(s), i, 4);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].couleur.getBlue());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][5] = s;
      jTable1.setValueAt(new String(s), i, 5);
    }
    jTable1.setOpaque(false);
    // DefaultTableModel reports Object as the class of every column, so this renderer draws all
    // cells.
    jTable1.setDefaultRenderer(Object.class, new AttributiveCellRenderer());
    jTable1.repaint();
  }

  // Exposes the column identifiers so that columns can be removed with their data
  class MyDefaultTableModel extends DefaultTableModel {

    /**
     * Returns the model's own vector, not a copy, so removing an element from it edits the headers
     * in place.
     */
    public Vector getColumnIdentifiers() {
      return columnIdentifiers;
    }
  }


  JButton jBtnValider = new JButton();
  JButton jBtnAnnuler = new JButton();
  JTable jTable1 = new JTable(model);
  TableColumnModel colModel = jTable1.getColumnModel();
  JScrollPane jScrollPane1 = new JScrollPane();
  void contenuTable () {


  }
  /**
   * Fills each row the same way jbInit does. With init true each row is appended first; with false
   * the existing rows are overwritten, so the model must already hold nbOperations rows.
   */
  void remplitTable(boolean init) {
    for (int i = 0; i < CadrePrincipal.opTab[0].nbOperations; i++) {
      if (init)
        model.addRow(new Object[0]);
      String s = CadrePrincipal.opTab[i].nomOperation;
      contenuTable[i][0] = s;
      jTable1.setValueAt(new String(s), i, 0);
      try {
        s = CadrePrincipal.opTab[i].police.getFontName();
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][1] = s;
      jTable1.setValueAt(new String(s), i, 1);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].police.getSize());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][2] = s;
      jTable1.setValueAt(new String(s), i, 2);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].couleur.getRed());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][3] = s;
      jTable1.setValueAt(new String(s), i, 3);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].couleur.getGreen());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][4] = s;
      jTable1.setValueAt(new String(s), i, 4);
      try {
        s = String.valueOf(CadrePrincipal.opTab[i].couleur.getBlue());
      }
      catch (NullPointerException npe) {
        s = "";
      }
      contenuTable[i][5] = s;
      jTable1.setValueAt(new String(s), i, 5);
    }
    jTable1.repaint();
  }





  /**
   * Closes the frame without touching opTab, so a colour already picked from a cell stays stored
   * there.
   */
  public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    dispose();
  }

  public void jBtnValider_mouseClicked(MouseEvent e) {
    dispose();
  }



  public void jBtnAnnuler_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Acts on the selected cell, not on the click point: column 0 does nothing, columns 1 and 2 open
   * the font dialog, and columns 3 to 5 open the colour dialog.
   */
  public void jTable1_mouseClicked(MouseEvent e) {
    int ligne = jTable1.getSelectedRow();
    int colonne = jTable1.getSelectedColumn();
    if (colonne > 2) {
      JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
      label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
      label.setSize(label.getPreferredSize());

      JColorChooser colorChooser = new JColorChooser(Color.red);
      colorChooser.setPreviewPanel(label);

      // A cancelled chooser returns null, and the current colour is then kept.
      Color newColor = JColorChooser.showDialog(this, "Choix de la couleur du Planning",
                                                CadrePrincipal.opTab[ligne].couleur);
      if (newColor != null) CadrePrincipal.opTab[ligne].couleur = newColor;
      // showDialog is modal, so once it closes the frame is activated again and the flag makes
      // this_windowActivated redraw the row in its new colour.
      retourPolice = true;
    }
    if (colonne > 0 && colonne < 3)
    {
      CadrePolice  dlg  = new CadrePolice();
      double dLargeur =getWidth();
      double dHauteur = getHeight();
      // The height is at least 430 and the width follows at a 540:430 ratio; a frame 500 pixels
      // high gives 500 × 540 / 430 ≈ 627.9, cast to 627.
      if (dHauteur<430) dHauteur = 430;
      dLargeur = dHauteur*540/430;
      dlg.setSize((int)dLargeur, (int)dHauteur);
      Dimension dlgSize = dlg.getSize();
      Dimension frmSize = getSize();
      Point     loc     = getLocation();
      // Centres the dialog on the frame using integer division: a 640×500 frame at (100, 50) with
      // a 627×500 dialog gives x = 13 / 2 + 100 = 106 and y = 50.
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 +
                      loc.y);
      dlg.setTitle("Choix de la police");
      dlg.jLblTypePolice.setText("5");
      // Prefills only when CadrePrincipal.ca.police is set; an operation without its own font then
      // gets an empty font label and no size.
      if (CadrePrincipal.ca.police != null) {
        String sNomPolice ="";
        if (CadrePrincipal.opTab[ligne].police != null) {
        int iTaille = CadrePrincipal.opTab[ligne].police.getSize();
        String sTaille = String.valueOf(iTaille);
        dlg.jTextTaille.setText(sTaille);
        sNomPolice = CadrePrincipal.opTab[ligne].police.getFontName();
        int iStylePolice =  CadrePrincipal.opTab[ligne].police.getStyle();
        dlg.StylePolice = iStylePolice;
        }
        dlg.jLblPolice.setText(sNomPolice);
      }
      dlg.jLblNum.setText(String.valueOf(ligne));
      // Set before the dialog is shown, so the activation that follows its closing rebuilds the
      // table.
      retourPolice = true;
      dlg.setVisible(true);
    }
    jTable1.repaint();
  }
  /**
   * Takes the column's model index and drops the view column. It then removes that index from the
   * header vector and from every row vector, reinstalls both, and lowers by one the model index of
   * each remaining column at or above it. Removing model column 3 of 6 leaves 5 headers and rows
   * of 5, and columns that pointed at 4 and 5 now point at 3 and 4.
   */
  public void removeColumnAndData(JTable table, int vColIndex) {
      MyDefaultTableModel tableModel =(MyDefaultTableModel) table.getModel();
      TableColumn col = table.getColumnModel().getColumn(vColIndex);
      int columnModelIndex = col.getModelIndex();
      Vector data = tableModel.getDataVector();
      Vector colIds = tableModel.getColumnIdentifiers();

      // Remove the column from the table
      table.removeColumn(col);

      // Remove the column header from the table model
      colIds.removeElementAt(columnModelIndex);


      // Remove the column data
      for (int r=0; r<data.size(); r++) {
          Vector row = (Vector)data.get(r);
          row.removeElementAt(columnModelIndex);
      }
      tableModel.setDataVector(data, colIds);

      // Correct the model indices in the TableColumn objects
      // by decrementing those indices that follow the deleted column
      Enumeration columns = table.getColumnModel().getColumns();
      while (columns.hasMoreElements()) {
          TableColumn c = (TableColumn)columns.nextElement();
          if (c.getModelIndex() >= columnModelIndex) {
              c.setModelIndex(c.getModelIndex()-1);
          }
      }
      tableModel.fireTableStructureChanged();
  }

  /**
   * Runs on every activation of the frame. When retourPolice is set, columns are removed from the
   * last one down to index 1, so each index still exists when reached and the name column stays;
   * with 6 columns the order is 5, 4, 3, 2, 1. The headers are then added again, widths are set on
   * the new columns, and remplitTable(false) refills the rows.
   */
  public void this_windowActivated(WindowEvent e) {
    CadrePrincipal.fenetreDesactivee = true;
    if (retourPolice) {
      retourPolice = false;
    int colonne = 0;
    int nbColonnes = jTable1.getModel().getColumnCount();
    for (colonne = nbColonnes-1; colonne >0; colonne--) {
    removeColumnAndData(jTable1,colonne);
    }
    model.addColumn("Police");
    model.addColumn("Taille");
    model.addColumn("Rouge");
    model.addColumn("Vert");
    model.addColumn("Bleu");
    colModel.getColumn(0).setPreferredWidth(200);
    colModel.getColumn(1).setPreferredWidth(150);
      remplitTable(false);
      jTable1.repaint();


  }

  }

  /**
   * Draws every cell with one shared white label whose text comes from contenuTable. Row and
   * column are view indices used directly as data indices, so the table must not be sorted or
   * reordered. Columns 3 to 5 use the operation's colour as the text colour.
   */
  public class AttributiveCellRenderer
      extends JLabel implements TableCellRenderer {
      public AttributiveCellRenderer()
    {
          setOpaque(true);
      }


      JLabel l = new JLabel();

      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
          boolean hasFocus, int row, int column) {
        setOpaque(false);
        l.setOpaque(true);
        l.setBackground(Color.white);
        // colour columns are drawn in the operation's own colour
        if (column > 2) l.setForeground(CadrePrincipal.opTab[row].couleur);
        else l.setForeground(Color.black);

        l.setText(contenuTable[row][column]);
        return l;
      }
  }
}
