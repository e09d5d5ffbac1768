package GARRAVIK.Controller;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One row of the main window's Environment or Agents list: the game object's name.
 */
public class GameObjectPanel extends JPanel {

  public GameObjectPanel(GameObject gameObject) {
    setLayout(new FlowLayout(FlowLayout.LEFT));
    setBackground(Color.white);
    JLabel nameLabel = new JLabel(gameObject.getName());
    nameLabel.setFont(new Font(null, Font.PLAIN, 12));
    add(nameLabel);
  }
}
