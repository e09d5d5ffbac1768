/*
 * Draws one grid cell, 30 by 30 by default. It paints a background colour, a text label, the first
 * two letters of each implicit property, and an optional node number and visit count in white.
 * Grid2D sets the colour, text and properties. setColor remembers the previous colour so that
 * setPrevBgColor can restore it.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.node.NodeDisplay;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Iterator;
import java.util.Vector;

public class GridNodeDisplay extends NodeDisplay
{
	private Color bgColor;
	protected Color prevBgColor;
	private Color textColor;
	private String text;
	private Dimension displaySize;
	private int nodeNum;
    private Vector props;
    private int count;

	public GridNodeDisplay()
	{
		text = "-";
		bgColor = Color.WHITE;
		textColor = Color.BLACK;
		displaySize = new Dimension(30,30);
		this.setPreferredSize(displaySize);
        props = new Vector();
        count = 0;
	}

	public GridNodeDisplay(Color c, String t, Dimension size)
	{
		bgColor = c;
		text = t;
		displaySize = size;
		this.setPreferredSize(displaySize);
		textColor = Color.BLACK;
        props = new Vector();
        count = 0;
	}

	public GridNodeDisplay(Color c, String t, Dimension size, int num)
	{
		bgColor = c;
		text = t;
		displaySize = size;
		this.setPreferredSize(displaySize);
		textColor = Color.BLACK;
		nodeNum = num;
        props = new Vector();
        count = 0;
	}

	/**
	 * Stores p and size as given rather than copying them, so the new display shares them with
	 * whoever passed them in.
	 */
	public GridNodeDisplay(Color c, String t, Dimension size, int num, Vector p, int cnt)
	{
		bgColor = c;
		text = t;
		displaySize = size;
		this.setPreferredSize(displaySize);
		textColor = Color.BLACK;
		nodeNum = num;
        props = p;
        count = cnt;
	}

	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		Graphics2D g2D = (Graphics2D) g;
		g2D.setColor(bgColor);
		g2D.fillRect(0,0,displaySize.width,displaySize.height);
		g2D.setColor(textColor);
        if (text != null)
            g2D.drawString(text, 1, 11);

        if (!props.isEmpty()) {
            Iterator prop = props.iterator();
            int x = 1;
            // Property labels are drawn at 0.8 scale. User-space x steps of 19 and y of 30 become
            // 15.2 and 24 pixels, and scaling by 1.25 afterwards brings the factor back to 1.0.
            // Each property string needs at least two characters for substring(0,2).
            g2D.scale(0.8,0.8);
            while(prop.hasNext())
            {
                g2D.drawString(((String)prop.next()).substring(0,2),x,30);
                x += 19;
            }
            g2D.scale(1.25,1.25);
        }

        // The node number is drawn in white at the text label's position, (1,11), on top of it.
        if (nodeNum > 0)
        {
            String num = Integer.toString(nodeNum);
            g2D.setColor(Color.WHITE);
            g2D.drawString(num,1,11);
        }

        // count, raised by incrementCount, is drawn to the right of the label at x=14.
        if (count > 0)
        {
            String num = Integer.toString(count);
            g2D.setColor(Color.WHITE);
            g2D.drawString(num,14,11);
        }

    }

	public void setColor(Color c)
	{
		// Only one previous colour is kept, so after two setColor calls the first colour is lost.
		prevBgColor = bgColor;
		bgColor = c;
	}

	public Color getColor()
	{
      return bgColor;
	}

    /**
     * Only meaningful after a setColor call; before that prevBgColor is still null.
     */
    public void setPrevBgColor()
    {
        bgColor = prevBgColor;
    }
	public void setText(String t)
	{
		 text = t;
	}

	 public String getText()
	{
        return text;
	}

	public void setTextColor(Color c)
	{
		textColor = c;
	}

	public Color getTextColor()
	{
      return textColor;
	}

	public void setSize(Dimension size)
	{
	  displaySize = size;
	  this.setPreferredSize(displaySize);
	}

	public Dimension getSize()
	{
	  return displaySize;
	}

	public NodeDisplay copy()
	{
		// The copy shares this display's props Vector and size Dimension, and its text colour is
		// reset to black.
		return new GridNodeDisplay(bgColor,text,displaySize,nodeNum,props,count);
	}
	
	public void setNodeNumber(int num)
	{
	  nodeNum = num;
	}
	
	public int getNodeNumber()
	{
	  return nodeNum;
	}

    public void setImplicitProps(Vector p)
    {
        props = p;
    }

    public void incrementCount()
    {
        count++;
    }
}
