package GARRAVIK.gridworld.util.hint;

public class GridHint
	{

    private String direction;
    private float distance;

    private int curX;
    private int curY;

    private int goalX;
    private int goalY;
    /**
     * Sentinel coordinate for direction-only hints, whose distance is NaN.
     */
    private int infinity = 10000000;


    public GridHint()
        {

        }

    public GridHint(String dir)
        {
        direction = dir;

        curX = infinity;
        curY = infinity;

        goalX = infinity;
        goalY = infinity;
        distance = Float.NaN;


        }


    public GridHint(String dir, int cx, int cy, int gx, int gy)
        {
        direction = dir;

        curX = cx;
        curY = cy;

        goalX = gx;
        goalY = gy;

        int x = goalX - curX;
        int y = goalY - curY;
        // Euclidean distance in cells, e.g. current (1,1) and goal (4,5) give sqrt(9+16) = 5.
        distance = (float)Math.sqrt( x * x + y * y );

        }

      public String getNodeDirection()
          {
          return direction;
          }


    /** assumedNodeWeight parameter should be a natural number, the assumed weight of each neighbor node from the
     * current node - this will enable to get a better assumption directly from the parent object as to the distance
     */
      public float getDirectSightDistance(int assumedNodeWeight)
          {
          int anw = assumedNodeWeight;

          // Weights below 1 count as 1, so the result is never shorter than the unweighted
          // distance.
          if (anw < 1)
            anw = 1;

          // Scaling both offsets scales the distance: offsets (3,4) with weight 2 give 10.
          int x = (goalX - curX) * anw;
          int y = (goalY - curY) * anw;

          return (float)Math.sqrt( x * x + y * y );
          }


    /** this method should be called with the understanding that there is an assumed weight of 1 for edges leading to other nodes
     * from every node in the graph
     */
    public float getDirectSightDistance()
        {
        return distance;
        }

    /** the direction of the goal is returned in degrees, computed from the horizontal offset and the direct sight distance
     */
      public float getDirectionOfGoal()
      {
       double r = distance;
       float x = (goalX - curX);
       // the r variable is used as radius in the math, the radius of the circle
       // if it is zero, then it is on the same node, so no direction at all
         if (r == 0)
            r = 1;

         // acos of the horizontal offset over the distance gives 0 to 180 degrees. A goal above
         // and one below at the same offset get the same angle. A goal straight right gives 0, so
         // 90 is returned. For a direction-only hint the distance is NaN, so the result is NaN.
         double angle = Math.acos(x/r);

         // shift X from standard cartesian to degree referencing frame
         return ((float)Math.toDegrees(angle)) + 90;
        }



	}
