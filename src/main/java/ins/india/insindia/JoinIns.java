package ins.india.insindia;

class JoinIns {

	private String why_join_desc;

	/**
	 * 
	 * @return The whyJoinDesc
	 */
	public String getWhyJoinDesc() {
		return why_join_desc;
	}

	/**
	 * 
	 * @param why_join_desc
	 *            The WhyJoinDesc
	 */
	public void setWhyJoinDesc(String why_join_desc) {
		this.why_join_desc = why_join_desc;
	}

}
