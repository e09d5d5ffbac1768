/*
 * Lets the user pick agents from a package. setSelectedPackage fills the left list with the file
 * names of that package's agents. The Add and Remove buttons move names into and out of the right
 * list, and getSelectedAgents hands the chosen names back. Both lists are backed by Vectors that
 * the button actions and setAgentList change and then push into the JLists with setListData. The
 * available list stays empty until setSelectedPackage is called.
 */
package GARRAVIK.Controller;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class NewAgentPanel extends JPanel {
  /**
   * Package-private, so other classes in this package can reach them too; the button actions read
   * their selections.
   */
  JList selectList;
  JList availList;
  private JScrollPane availScroll;
  private JScrollPane selectScroll;
  private JPanel availListPanel;
  private JPanel selectListPanel;
  private JPanel buttonPanel;
  private JButton addButton, removeButton;
  private JPanel infoPanel;
  private JTabbedPane tabbedPane;
  /**
   * Names shown in the left list; rebuilt from scratch each time setAgentList runs.
   */
  private Vector availAgentList = new Vector();
  /**
   * Chosen names shown in the right list; getSelectedAgents returns this same Vector, and it is
   * not cleared when a new package is selected.
   */
  Vector selAgentList = new Vector();
  private PackageList selectedPackage;

  public NewAgentPanel(JTabbedPane tabPane) {
    tabbedPane = tabPane;
    setLayout(new GridBagLayout());

    availListPanel = new JPanel();
    selectListPanel = new JPanel();
    infoPanel = new JPanel();
    buttonPanel = new JPanel();
    availScroll = new JScrollPane();
    selectScroll = new JScrollPane();   
    availListPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
		     "Available Agents", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font(null, Font.PLAIN, 11)));
    availListPanel.setLayout(new GridBagLayout()); 
    selectListPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
		      "Selected Agent(s)", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font(null, Font.PLAIN, 11)));
    selectListPanel.setLayout(new GridBagLayout()); 
    buttonPanel.setLayout(new GridBagLayout());
    // The actions refer to availList and selectList, which are created further down; this works
    // because an action only runs on a click, after the constructor has finished.
    addButton = new JButton(new AbstractAction("Add >>") {
      public void actionPerformed(ActionEvent ev) {
	// Nothing is added when no row is selected, but the same name can be added more than once,
	// since the Vector is not checked for duplicates.
	if (availList.getSelectedValue() != null)
	  selAgentList.add(availList.getSelectedValue());
	selectList.setListData(selAgentList);
	// Reselects the first row after each refresh so Remove has a target; on an empty list the
	// index is out of range and JList leaves the selection empty.
	selectList.setSelectedIndex(0);
      }
    });
    addButton.setFont(new Font(null, Font.PLAIN, 11)); 
    removeButton = new JButton(new AbstractAction("<< Remove") {
      public void actionPerformed(ActionEvent ev) {
	// Removes only the first matching entry, so one click drops one copy of a duplicated name;
	// with no selection the null value matches nothing, because Add never stores null.
	selAgentList.removeElement(selectList.getSelectedValue());
	selectList.setListData(selAgentList);
	selectList.setSelectedIndex(0);
      }
    });
    removeButton.setFont(new Font(null, Font.PLAIN, 11)); 
    infoPanel.setLayout(new GridBagLayout());

    //set agent arrays

    availList = new JList();
    availList.setFont(new Font(null, Font.PLAIN, 12));
    availList.setListData(availAgentList);
    // Has no effect on the still-empty list; setAgentList repeats this call once names are loaded.
    availList.setSelectedIndex(0);

    selectList = new JList();
    selectList.setFont(new Font(null, Font.PLAIN, 12));
    selectList.setListData(selAgentList);

    //adding stuff to this panel   
    //top null space
    GridBagConstraints gbcInsert = new GridBagConstraints();
    // The panel uses a three-column grid. Row 0 holds a 10-pixel strut; row 1 holds the available
    // list, the button column and the selected list in columns 0 to 2; row 2 holds the info panel
    // under column 0.
    gbcInsert.gridx = 0;
    gbcInsert.gridy = 0;
    gbcInsert.fill = GridBagConstraints.HORIZONTAL;		
    gbcInsert.anchor = GridBagConstraints.EAST;		      	  
    gbcInsert.weightx = 0.0;
    gbcInsert.weighty = 0.0;
    this.add(Box.createVerticalStrut(10), gbcInsert);
    //available agents list panel
    //add scrollpane
    availScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    availScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    availScroll.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
    availScroll.setWheelScrollingEnabled(true);
    availScroll.getViewport().add(availList);
    //add stuff to availListPanel
    GridBagConstraints gbcListPanel1 = new GridBagConstraints();
    gbcListPanel1.gridx = 0;
    gbcListPanel1.gridy = 0;						
    gbcListPanel1.fill = GridBagConstraints.BOTH;
    gbcListPanel1.anchor = GridBagConstraints.NORTH;		
    gbcListPanel1.weightx = 1.0;
    gbcListPanel1.weighty = 1.0;
    gbcListPanel1.insets = new Insets(5, 5, 5, 5);
    availListPanel.add(availScroll, gbcListPanel1);     
    //add stuff to panel
    GridBagConstraints gbcEnvListPan = new GridBagConstraints();
    gbcEnvListPan.gridx = 0;
    gbcEnvListPan.gridy = 1;
    gbcEnvListPan.fill = GridBagConstraints.BOTH;		
    gbcEnvListPan.anchor = GridBagConstraints.NORTH;		      	  
    gbcEnvListPan.weightx = 1.0;
    gbcEnvListPan.weighty = 1.0;
    gbcEnvListPan.insets = new Insets(10, 10, 10, 10);
    // Both list panels get the same 150x200 preferred size and weight 1.0, so they start equal and
    // share extra width evenly, while the button column has weight 0 and keeps its own width.
    availListPanel.setPreferredSize(new Dimension(150, 200));
    this.add(availListPanel, gbcEnvListPan);
    //button panel
    //add add button
    GridBagConstraints gbcAddButton = new GridBagConstraints();
    gbcAddButton.gridx = 0;
    gbcAddButton.gridy = 0;
    gbcAddButton.fill = GridBagConstraints.HORIZONTAL;	
    gbcAddButton.anchor = GridBagConstraints.EAST;		
    gbcAddButton.weightx = 1.0;
    gbcAddButton.weighty = 1.0;
    buttonPanel.add(addButton, gbcAddButton);
    //add spacer
    GridBagConstraints gbcSpacer = new GridBagConstraints();
    gbcSpacer.gridx = 0;
    gbcSpacer.gridy = 1;
    gbcSpacer.fill = GridBagConstraints.HORIZONTAL;	
    gbcSpacer.anchor = GridBagConstraints.EAST;		      	  
    gbcSpacer.weightx = 1.0;
    gbcSpacer.weighty = 1.0;
    buttonPanel.add(Box.createVerticalStrut(30), gbcSpacer);
    //add remove button 
    GridBagConstraints gbcRemoveButton = new GridBagConstraints();
    gbcRemoveButton.gridx = 0;
    gbcRemoveButton.gridy = 2;
    gbcRemoveButton.fill = GridBagConstraints.HORIZONTAL;	
    gbcRemoveButton.anchor = GridBagConstraints.EAST;		      	  
    gbcRemoveButton.weightx = 1.0;
    gbcRemoveButton.weighty = 1.0;
    buttonPanel.add(removeButton, gbcRemoveButton);
    //add buttonPanel
    GridBagConstraints gbcButtonPanel = new GridBagConstraints();
    gbcButtonPanel.gridx = 1;
    gbcButtonPanel.gridy = 1;
    gbcButtonPanel.fill = GridBagConstraints.HORIZONTAL;		
    gbcButtonPanel.anchor = GridBagConstraints.CENTER;		      	  
    gbcButtonPanel.weightx = 0.0;
    gbcButtonPanel.weighty = 0.0;
    gbcButtonPanel.insets = new Insets(2, 2, 2, 2);
    this.add(buttonPanel, gbcButtonPanel);
    //selected agents list panel
    //add scrollpane 
    selectScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    selectScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    selectScroll.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
    selectScroll.setWheelScrollingEnabled(true);
    selectScroll.getViewport().add(selectList);
    //add stuff to panel   
    GridBagConstraints gbcListPanel2 = new GridBagConstraints();
    gbcListPanel2.gridx = 0;
    gbcListPanel2.gridy = 0;						
    gbcListPanel2.fill = GridBagConstraints.BOTH;
    gbcListPanel2.anchor = GridBagConstraints.NORTH;		
    gbcListPanel2.weightx = 1.0;
    gbcListPanel2.weighty = 1.0;
    gbcListPanel2.insets = new Insets(5, 5, 5, 5);
    selectListPanel.add(selectScroll, gbcListPanel2);
    //add stuff to panel
    GridBagConstraints gbcSelectListPan = new GridBagConstraints();
    gbcSelectListPan.gridx = 2;
    gbcSelectListPan.gridy = 1;						
    gbcSelectListPan.fill = GridBagConstraints.BOTH;
    gbcSelectListPan.anchor = GridBagConstraints.NORTH;		
    gbcSelectListPan.weightx = 1.0;
    gbcSelectListPan.weighty = 1.0;
    gbcSelectListPan.insets = new Insets(10, 10, 10, 10);
    selectListPanel.setPreferredSize(new Dimension(150, 200));
    this.add(selectListPanel, gbcSelectListPan);
    //infoPanel
    GridBagConstraints gbcInfoPanel = new GridBagConstraints();
    gbcInfoPanel.gridx = 0;
    gbcInfoPanel.gridy = 2;
    gbcInfoPanel.fill = GridBagConstraints.BOTH;
    gbcInfoPanel.anchor = GridBagConstraints.NORTH;		
    gbcInfoPanel.weightx = 1.0;
    gbcInfoPanel.weighty = 1.0;
    gbcInfoPanel.insets = new Insets(10, 10, 10, 10);
    // The info panel holds nothing; it only reserves a 150x50 area below the available list.
    infoPanel.setPreferredSize(new Dimension(150, 50));
    this.add(infoPanel, gbcInfoPanel);
  } 

  /**Receives the selected package and refreshes the available agents.*/

  public void setSelectedPackage(PackageList selected) {
    // The argument must not be null, since setAgentList calls getAgentList on it straight away.
    selectedPackage = selected;
    setAgentList();
  }

  private void setAgentList() {
    // getAgentList must yield a Vector of File objects; each is cast and only its name, not its
    // path, is listed, so same-named files from different folders look alike.
    Vector sPackFiles = selectedPackage.getAgentList();
    //clear everything
    availAgentList.removeAllElements();
    availList.removeAll();
    for (int i=0; i<sPackFiles.size(); i++) {
      availAgentList.add(((File)sPackFiles.get(i)).getName());               
    } 
    availList.setListData(availAgentList);
    availList.setSelectedIndex(0);
  }

  /**Returns selected agents*/

  public Vector getSelectedAgents() {
    // Returns the field itself, so later Add or Remove clicks change what the caller holds.
    return selAgentList;
  }
}
