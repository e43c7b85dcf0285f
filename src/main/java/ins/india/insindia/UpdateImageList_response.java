/*
 * Response for the Retrofit updateImages call, holding the image list.
 */
package ins.india.insindia;

import java.util.ArrayList;
import java.util.List;

class UpdateImageList_response {

	/**
	 * Starts empty, so a response without this key yields an empty list rather than null.
	 */
	private List<Imagelist> imagelist = new ArrayList<Imagelist>();

	/**
	 * 
	 * @return The imagelist
	 */
	public List<Imagelist> getImagelist() {
		return imagelist;
	}

	/**
	 * 
	 * @param imagelist
	 *            The imagelist
	 */
	public void setImagelist(List<Imagelist> imagelist) {
		this.imagelist = imagelist;
	}

}
