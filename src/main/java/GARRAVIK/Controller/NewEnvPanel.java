/*
 * Builds the environment tab of the new-game dialog, with packages on the left, the chosen
 * package's environment JARs beside them, and at most one selected environment on the right. The
 * constructor turns each directory from ControllerIO into a PackageList, shows their names, and
 * fills the available list from the first package. Clicking a package clears the selection,
 * disables the agent tab and reloads the available list, recording the row in currentPackIndex.
 * Add and Remove keep selectedEnv (Files) and selEnvList (names) in step and switch the agent tab
 * on or off. Callers read the names through getSelectedEnv and the last clicked package through
 * getSelectedPackage.
 */
package GARRAVIK.Controller;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.border.TitledBorder;

public class NewEnvPanel extends JPanel
{
    //fields
    JList selectList, availList, packageList;
    private JScrollPane availScroll, selectScroll, packageScroll;
    private JPanel availListPanel, selectListPanel, envPanel, packagePanel, buttonPanel, infoPanel;
    private JButton addButton, removeButton;
    
    JTabbedPane tabbedPane;
    
    /**
     * Placeholder only; the constructor replaces it with one lowercased name per package
     * directory.
     */
    private String[] packList = {" "};
    Vector availEnvList = new Vector();
    Vector selEnvList = new Vector();
    PackageList[] pList;
    File selectedPackage;
    /**
     * Holds the File objects that parallel the names in selEnvList, so both vectors always have
     * the same length.
     */
    Vector selectedEnv = new Vector();
    /**
     * Starts at 0, which matches the first package whose environments are shown before any click.
     */
    int currentPackIndex;
        
    public NewEnvPanel(JTabbedPane tabbedPane)
    {
	// Each element is cast to File below; the row order of packageList follows this list's order.
	Vector currentDirList = new ControllerIO().getCurrentDirList();
	// Array position i is package row i, which is how the mouse handler and getSelectedPackage map
	// a row to its PackageList.
	pList = new PackageList[currentDirList.size()];
	for(int i=0; i<currentDirList.size(); i++)
	    pList[i] = new PackageList((File)currentDirList.get(i));
	packList = new String[pList.length];
	for(int i=0; i<pList.length; i++)
	    packList[i] = pList[i].getPackageName();
	
	this.tabbedPane = tabbedPane;
	this.setLayout(new GridBagLayout());
	availListPanel = new JPanel();
	selectListPanel = new JPanel();
	envPanel = new JPanel();
	packagePanel = new JPanel();
	infoPanel = new JPanel();
	buttonPanel = new JPanel();
	availScroll = new JScrollPane();
	selectScroll = new JScrollPane();
	packageScroll = new JScrollPane();
	
	availListPanel.setBorder(new javax.swing.border.TitledBorder
				 (new javax.swing.border.EtchedBorder(javax
				 .swing.border.EtchedBorder.LOWERED), "Available Environments", 
				  TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font(null, Font.PLAIN, 11)));
	availListPanel.setLayout(new GridBagLayout());
 	packagePanel.setBorder(new javax.swing.border.TitledBorder
 			       (new javax.swing.border.EmptyBorder(0, 0, 0, 0), 
				"Packages", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font(null, Font.PLAIN, 10)));
 	packagePanel.setLayout(new GridBagLayout());

	envPanel.setBorder(new javax.swing.border.TitledBorder
 			       (new javax.swing.border.EmptyBorder(0, 0, 0, 0), 
				"Environment", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font(null, Font.PLAIN, 10)));
	envPanel.setLayout(new GridBagLayout());
	
	selectListPanel.setBorder(new javax.swing.border.TitledBorder
				  (new javax.swing.border.EtchedBorder(javax
				   .swing.border.EtchedBorder.LOWERED), "Selected Environment",
				   TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font(null, Font.PLAIN, 11)));
	selectListPanel.setLayout(new GridBagLayout());
	buttonPanel.setLayout(new GridBagLayout());

	addButton = new JButton(new AbstractAction("Add >>"){
		public void actionPerformed(ActionEvent e)
		{
		    // Only one environment can be selected; a second Add is ignored until Remove empties
		    // the list.
		    if(selEnvList.size() <1)
		    {
			int envIndex = availList.getSelectedIndex();
			
			// An empty available list means the package has no environment JARs, and no selected row
			// means none was chosen, so there is nothing to add.
			if(availEnvList.size()>0 && envIndex>=0)
			{
			    // The row indices of packageList and availList must line up with pList and with
			    // that package's env list. availEnvList is built from that list in the same order.
			    // The available list shows the last clicked package, which may not be the
			    // selected row.
			    Vector tempAvailEnvList = pList[currentPackIndex].getEnvList();
			    selectedEnv.add(tempAvailEnvList.get(envIndex));
			    selEnvList.add(((File)tempAvailEnvList.get(envIndex)).getName());
			    selectList.setListData(selEnvList);
			    // Highlights the single entry just added, which is always row 0.
			    selectList.setSelectedIndex(0);
			    // The agent tab becomes usable only once an environment exists; Remove and a
			    // package click disable it again.
			    tabbedPane.setEnabledAt(NewGamePanel.AGENT_TAB, true);
			}
		    }
		}
	    });
	addButton.setFont(new Font(null, Font.PLAIN, 11));
	
	removeButton = new JButton(new AbstractAction("<< Remove"){
		public void actionPerformed(ActionEvent e)
		{
		    // Both vectors are cleared together so the Files and names stay aligned.
		    selectedEnv.removeAllElements();
		    selEnvList.removeAllElements();
		    selectList.setListData(selEnvList);
		    //disable agent tab.	
		    tabbedPane.setEnabledAt(NewGamePanel.AGENT_TAB, false);
		}
	    });
	removeButton.setFont(new Font(null, Font.PLAIN, 11));
	
	infoPanel.setLayout(new GridBagLayout());
	
	//available environments list
	packageList = new JList(packList);
	packageList.setFont(new Font(null, Font.PLAIN, 12));
	packageList.setSelectedIndex(0);
	
	availList = new JList();
	availList.setFont(new Font(null, Font.PLAIN, 12));
	availEnvList = new Vector();
	// Reads pList[0] without a check, so at least one package directory must exist for
	// construction to succeed.
	Vector tempAvailEnvList = pList[0].getEnvList();
	for(int i=0; i<tempAvailEnvList.size(); i++)
	   availEnvList.add(((File)tempAvailEnvList.get(i)).getName());	
	availList.setListData(availEnvList);
	availList.setSelectedIndex(0);
	
	//selected environments list
	selectList = new JList();
	selectList.setFont(new Font(null, Font.PLAIN, 12));
	selectList.setListData(selEnvList);
		
	packageList.addMouseListener(new java.awt.event.MouseAdapter(){
		public void mouseClicked(MouseEvent e)
		{
		    // Any click count above zero passes, so a single click is enough to switch packages.
		    if(e.getClickCount()>0)
		    {
			// A selected environment belongs to the old package, so it is dropped before the new
			// package's list is shown.
			selectedEnv.removeAllElements();
			selEnvList.removeAllElements();
			selectList.setListData(selEnvList);
			tabbedPane.setEnabledAt(NewGamePanel.AGENT_TAB, false);
			// Converts the click point into the package row under it, which indexes pList
			// directly.
			int index = packageList.locationToIndex(e.getPoint());
			Vector tempList = pList[index].getEnvList();
			selectedPackage = new File(pList[index].getPackageName());
			// Add and getSelectedPackage both read this index, so it must be set whenever the
			// available list is rebuilt.
			currentPackIndex = index;
			availList.removeAll();
			availEnvList = new Vector();
			for(int i=0; i<tempList.size(); i++)
			    availEnvList.add(((File)tempList.get(i)).getName());
			availList.setListData(availEnvList);
			availList.setSelectedIndex(0);
		    }
		}
	    });
	
	// The panel's grid has a 10-pixel strut in row 0, then in row 1 the available box (column 0),
	// the buttons (column 1) and the selected box (column 2), with the info panel in row 2 under
	// column 0.
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.gridx=0; gbc.gridy=0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.EAST;
	gbc.weightx = 0.0; gbc.weighty = 0.0;
	add(Box.createVerticalStrut(10), gbc);
	
	packageScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	packageScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	packageScroll.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
	packageScroll.setWheelScrollingEnabled(true);
	packageScroll.getViewport().add(packageList);
 	
 	// The package list fills the left cell of availListPanel and the environment list the right
 	// cell (gridx 1 in cons4), each given a 200x100 preferred size so they start equal.
 	GridBagConstraints gbc7 = new GridBagConstraints();
 	gbc7.gridx=0; gbc7.gridy=0;
 	gbc7.fill = GridBagConstraints.BOTH;
 	gbc7.anchor = GridBagConstraints.NORTH;
 	gbc7.weightx = 1.0; gbc7.weighty = 1.0;
 	packagePanel.add(packageScroll, gbc7);	

 	GridBagConstraints cons2 = new GridBagConstraints();
 	cons2.gridx=0; cons2.gridy=0;
 	cons2.fill = GridBagConstraints.BOTH;
 	cons2.anchor = GridBagConstraints.NORTH;
 	cons2.weightx = 1.0; cons2.weighty = 1.0;
	packagePanel.setPreferredSize(new Dimension(200, 100));
 	availListPanel.add(packagePanel, cons2);
 	
	availScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	availScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	availScroll.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
	availScroll.setWheelScrollingEnabled(true);
	availScroll.getViewport().add(availList);

	GridBagConstraints gbc6 = new GridBagConstraints();
	gbc6.gridx=0; gbc6.gridy=0;
	gbc6.fill = GridBagConstraints.BOTH;
	gbc6.anchor = GridBagConstraints.NORTH;
	gbc6.weightx = 1.0; gbc6.weighty = 1.0;
	envPanel.add(availScroll, gbc6);	

	GridBagConstraints cons4 = new GridBagConstraints();
	cons4.gridx=1; cons4.gridy=0;
	cons4.fill = GridBagConstraints.BOTH;
	cons4.anchor = GridBagConstraints.NORTH;
	cons4.weightx = 1.0; cons4.weighty = 1.0;
	envPanel.setPreferredSize(new Dimension(200, 100));
	availListPanel.add(envPanel, cons4);

	GridBagConstraints gbc2 = new GridBagConstraints();
	gbc2.gridx=0; gbc2.gridy=1;
	gbc2.fill = GridBagConstraints.BOTH;
	gbc2.anchor = GridBagConstraints.NORTH;
	gbc2.weightx = 1.0; gbc2.weighty = 1.0;
	gbc2.insets = new Insets(10, 10, 10, 10);
	availListPanel.setPreferredSize(new Dimension(200, 200));
	add(availListPanel, gbc2);	

	// Add, a 30-pixel strut and Remove are stacked in rows 0 to 2 of the button column.
	GridBagConstraints gbc8 = new GridBagConstraints();
	gbc8.gridx=0; gbc8.gridy=0;
	gbc8.fill = GridBagConstraints.HORIZONTAL;
	gbc8.anchor = GridBagConstraints.EAST;
	gbc8.weightx = 1.0; gbc8.weighty = 1.0;
	buttonPanel.add(addButton, gbc8);

	GridBagConstraints gbc9 = new GridBagConstraints();
	gbc9.gridx=0; gbc9.gridy=1;
	gbc9.fill = GridBagConstraints.HORIZONTAL;
	gbc9.anchor = GridBagConstraints.EAST;
	gbc9.weightx = 1.0; gbc9.weighty = 1.0;
	buttonPanel.add(Box.createVerticalStrut(30), gbc9);

	GridBagConstraints gbc10 = new GridBagConstraints();
	gbc10.gridx=0; gbc10.gridy=2;
	gbc10.fill = GridBagConstraints.HORIZONTAL;
	gbc10.anchor = GridBagConstraints.EAST;
	gbc10.weightx = 1.0; gbc10.weighty = 1.0;
	buttonPanel.add(removeButton, gbc10);

	GridBagConstraints gbc3 = new GridBagConstraints();
	gbc3.gridx=1; gbc3.gridy=1;
	gbc3.fill = GridBagConstraints.HORIZONTAL;
	gbc3.anchor = GridBagConstraints.CENTER;
	// Zero weight keeps the button column at its preferred width when the window grows.
	gbc3.weightx = 0.0; gbc3.weighty = 0.0;
	gbc3.insets = new Insets(2, 2, 2, 2);
	add(buttonPanel, gbc3);

	selectScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	selectScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	selectScroll.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
	selectScroll.setWheelScrollingEnabled(true);
	selectScroll.getViewport().add(selectList);
	
	GridBagConstraints gbc5 = new GridBagConstraints();
	gbc5.gridx=0; gbc5.gridy=0;
	gbc5.fill = GridBagConstraints.BOTH;
	gbc5.anchor = GridBagConstraints.NORTH;
	gbc5.weightx = 1.0; gbc5.weighty = 1.0;
	gbc5.insets = new Insets(5, 5, 5, 5);
	selectListPanel.add(selectScroll, gbc5);

	GridBagConstraints gbc4 = new GridBagConstraints();
	gbc4.gridx=2; gbc4.gridy=1;
	gbc4.fill = GridBagConstraints.BOTH;
	gbc4.anchor = GridBagConstraints.NORTH;
	// Column weights are 1.0, 0 and 0.5, so extra width goes two thirds to the available box and
	// one third to the selected box; row 1 and row 2 both weigh 1.0 and split extra height
	// equally.
	gbc4.weightx = 0.5; gbc4.weighty = 0.5;
	gbc4.insets = new Insets(10, 10, 10, 10);
	selectListPanel.setPreferredSize(new Dimension(150, 200));
	add(selectListPanel, gbc4);
	
	GridBagConstraints gbc11 = new GridBagConstraints();
	gbc11.gridx=0; gbc11.gridy=2;
	gbc11.fill = GridBagConstraints.BOTH;
	gbc11.anchor = GridBagConstraints.NORTH;
	gbc11.weightx = 1.0; gbc11.weighty = 1.0;
	gbc11.insets = new Insets(10, 10, 10, 10);
	infoPanel.setPreferredSize(new Dimension(150, 50));
	add(infoPanel, gbc11);
    }

 /**
  * Returns the names vector itself, holding zero or one entry, so later Add or Remove calls change
  * what the caller holds.
  */
 public Vector getSelectedEnv()
 {
     return selEnvList;
     
 }
 public PackageList getSelectedPackage()
 {
     // Gives the last clicked package, or the first package if none was clicked, even when no
     // environment has been added.
     return pList[currentPackIndex];
 }
    
}
