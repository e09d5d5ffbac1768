/*
 * Builds the main controller frame and fills it as the game package reports new objects. The
 * constructor creates a GamePackage, registers the frame as its listener and passes the package to
 * the menu bar. Each GamePackageChange event then adds a row to the agent or environment list and
 * loads the object's bean from its JAR through BeanLoader. When the bean's BeanInfo names a
 * customizer, addBean attaches it, and environment beans are shown in the left info pane.
 * gameEnvList and gameAgentList hold only objects whose customizer was set up, and registering an
 * agent needs an environment already in gameEnvList.
 */
package GARRAVIK.Controller;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.beancontext.BeanContextSupport;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * ControlWindow contains the main container for the display of the Controller
 * package.  It contains the menu for the controller, and all of the major
 * components that are used as the graphical interface for the game package 
 * interface facility.
 */

public class ControlWindow extends JFrame implements GamePackageListener {

	/**
	 * Bean context that each bean with a working customizer joins before the customizer is bound
	 * to it.
	 */
	transient BeanContextSupport bcs = new BeanContextSupport();
	
	private Dimension windowSize;
	private boolean resizing = false;
	
	// Components that make up the window display
	private GamePackage gamePackage;
	private JMenuBar menuPanel;
	private JLabel envLabel;
	private JLabel agentLabel;
	private JLabel infoLabel;
	private JPanel envPanel;
	private JPanel agentPanel;
	private JPanel infoPanel;
	private JScrollPane envScrollPane;
	private JScrollPane agentScrollPane;
	private JScrollPane infoScrollPane;
	private JPanel componentPanel;
	private JSplitPane componentPane;
	private JSplitPane mainPane;

	/**
	 * Next free GridBag row in the environment and agent panels; both start at 1 because row 0
	 * holds each panel's title label.
	 */
	private int numEnvObjects = 1;
	private int numAgentObjects = 1;
		
	private Container contentPane;

	// Lists of current environment and game agent objects
	private Vector gameAgentList = new Vector();
	private Vector gameEnvList = new Vector();


	public ControlWindow(int width, int height) {
		contentPane = getContentPane();

		gamePackage = new GamePackage();
		// GamePackage keeps its listener list in a static field, so this frame receives events
		// fired by any GamePackage instance, such as those from addAllEnvObjects and
		// addAllAgentObjects.
		gamePackage.addGamePackageListener(this);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		contentPane.setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));

		menuPanel = new MenuPanel(gamePackage);
		this.setJMenuBar(menuPanel);

		envLabel = new JLabel("Environment",SwingConstants.CENTER);
		envLabel.setFont(new Font(null,Font.PLAIN,12));
		envLabel.setOpaque(true);

		envPanel = new JPanel();
		envPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor=GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		envPanel.add(envLabel,gbc);
		envPanel.setBackground(Color.white);
		
		agentLabel = new JLabel("Agents",SwingConstants.CENTER);
		agentLabel.setFont(new Font(null,Font.PLAIN,12));
		agentLabel.setOpaque(true);

		agentPanel = new JPanel();
		agentPanel.setBackground(Color.white);
		agentPanel.setLayout(new GridBagLayout());
		agentPanel.add(agentLabel,gbc);

		envScrollPane = new JScrollPane(envPanel);
		envScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		envScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		envScrollPane.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
		envScrollPane.setWheelScrollingEnabled(true);
		agentScrollPane = new JScrollPane(agentPanel);
		agentScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		agentScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		agentScrollPane.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
		agentScrollPane.setWheelScrollingEnabled(true);

		infoPanel = new JPanel();
		infoPanel.setLayout(new GridBagLayout());
		infoScrollPane = new JScrollPane(infoPanel);
		infoScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		infoScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		infoScrollPane.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
		infoScrollPane.setWheelScrollingEnabled(true);

		componentPanel = new JPanel();
		componentPanel.setLayout(new GridBagLayout());
		componentPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,true,
				envScrollPane,agentScrollPane);
		componentPane.setDividerSize(4);
		// The environment list starts 100 pixels tall and the agent list gets the rest.
		componentPane.setDividerLocation(100);
		componentPane.setBorder(new EmptyBorder(new Insets(1,1,1,1)));
		componentPanel.add(componentPane);
		mainPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,true,
				infoScrollPane,componentPane);
		mainPane.setDividerSize(6);
		// With width 800 the info pane starts 650 pixels wide; resize weight 1.0 gives every later
		// width change to the info pane, so the right-hand lists keep their starting width.
		mainPane.setDividerLocation(width-150);
		mainPane.setContinuousLayout(true);
		mainPane.setResizeWeight(1.0);
		mainPane.setBorder(new EmptyBorder(new Insets(1,1,1,1)));
		contentPane.add(mainPane);
	}

	/**
	 * GamePackageChange is called each time the GamePackage fires a change
	 * for an added element.  It adds the item into the appropriate panel
	 * in the display window.
	 */
	public void GamePackageChange(GamePackageEvent srcEvent) {
		// Any type other than GAME_AGENT is treated as an environment.
		GameObject gObj = srcEvent.getGameObject();
		String type = srcEvent.getObjectType();
		
		if (type.equals(GamePackage.GAME_AGENT)) {
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.gridx = 0;
			// Rows follow arrival order: the first agent goes to row 1 under the label and the
			// next one to row 2.
			gbc.gridy = numAgentObjects;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.BOTH;
			agentPanel.add(new GameObjectPanel(gObj),gbc);
			agentPanel.paintAll(agentPanel.getGraphics());
			numAgentObjects++;

			// The row is shown before the bean is loaded, so it stays in the list even if loading
			// fails in addBean.
			addGameAgent(gObj);
		} else {
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.gridx = 0;
			gbc.gridy = numEnvObjects;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.BOTH;
			envPanel.add(new GameObjectPanel(gObj),gbc);
			envPanel.paintAll(envPanel.getGraphics());
			numEnvObjects++;
			
			addGameEnvironment(gObj);
		}
	}

	private void addGameAgent(GameObject gAgent) {
		addBean(gAgent, GamePackage.GAME_AGENT);
	}

	private void addGameEnvironment(GameObject gEnv) {
		addBean(gEnv, GamePackage.GAME_ENV);
	}
	
	private void addBean(GameObject gObj, String type) {
		Customizer customizer;
		Class customizerClass = null;
		Object bean = null;
		BeanInfo bi = null;
		
		BeanLoader loader = new BeanLoader();
		// On a failed load only a dialog is shown; the object keeps its row but gets no bean,
		// customizer or info-pane entry.
		if (!loader.load(gObj.getPath())) {
			JOptionPane.showMessageDialog(null,
					"Unable to add Bean file!",
					"Open Error",
					JOptionPane.ERROR_MESSAGE);
		} else {
			// Update customizer
			try {
				bean = loader.getBean();
				gObj.setBean(bean);
				
				// If introspection throws, customizerClass stays null and the customizer steps are
				// skipped, but an environment bean is still put in the info pane.
				bi = Introspector.getBeanInfo(bean.getClass());
				System.err.println(bean.getClass().getName());
				try {
					BeanDescriptor bd = bi.getBeanDescriptor();
					customizerClass = bd.getCustomizerClass();
				} catch (Exception ex) {
					System.err.println("Couldn't initialize customizer: " + ex);
				}
			} catch (IntrospectionException ex) {
				System.err.println("Caught unexpected exception while loading bean class: " + ex);
			}
			
			if (customizerClass == null)
				System.err.println("Customizer class is null");
			
			// Instantiate the customizer if it's not null
			customizer = null;
			if ( customizerClass != null ) {
				try {
					// The class needs a public no-argument constructor; one that does not
					// implement Customizer fails the cast, lands in the outer catch, and the
					// object joins neither list.
					customizer = (Customizer)customizerClass.newInstance();
					gObj.setCustomizer(customizer);
					try {
						bcs.add(bean);
						customizer.setObject(bean);
						if ( type.equals(GamePackage.GAME_AGENT) ) {
							gameAgentList.add(gObj);
							// Rebinds the first environment's customizer each time an agent is
							// registered; with no environment in gameEnvList yet, the resulting
							// exception is caught below after the agent was already added to
							// gameAgentList.
							updateEnvironment();
						} else {
							gameEnvList.add(gObj);							
						}
					} catch (Exception e) {
						System.err.println("Bean Context Error: " + bean.getClass().getName());
						e.printStackTrace();
					}
				} catch (Exception ex) {
					System.err.println("Customizer: " + customizerClass.getName());
					System.err.println("Couldn't instantiate customizer: " + ex);
					ex.printStackTrace();
				}
			}

			// if the bean is a game environment, put it in the info panel
			if ( type.equals(GamePackage.GAME_ENV) ) {
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.anchor = GridBagConstraints.NORTH;
				gbc.fill = GridBagConstraints.BOTH;
				// Placed at cell 0,0 with full weights and both-way fill, so the wrapped bean
				// fills the info pane.
				infoPanel.add(loader.getPanelWrappedBean(),gbc);
				infoPanel.paintAll(infoPanel.getGraphics());
			}
		}
	}
	
	private void updateEnvironment () {
		// Precondition: gameEnvList holds at least one object with a customizer; on an empty list
		// get(0) throws.
		GameObject gEnvObj = (GameObject)gameEnvList.get(0);
		Object bean = gEnvObj.getBean();
		Customizer customizer = gEnvObj.getCustomizer();
		customizer.setObject(bean);
		gEnvObj.setCustomizer(customizer);
	}
}
