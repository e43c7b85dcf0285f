package ins.india.insindia;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

// Package-private like the response classes it returns: a JVM proxy of a public interface lives in
// another package and could not reach them.
interface Retrofit_rest {
	// a form body, so that the password stays out of the URL
	@FormUrlEncoded
	@POST("/user_login/")
	Login_response login_info(@Field("email") String user_name, @Field("pass") String password);

	@GET("/insmod/")
	Home_response HomeImages(@Query("published") int published);

	@GET("/imageupdates/")
	UpdateImageList_response updateImages(@Query("published") int published);

	@GET("/chapters/")
	Chapter_response  Chapterget(@Query("published") int published);

	@GET("/founder_members/")
	Founder_members_response  FounderMembersList(@Query("published") int published);

	@GET("/mission_vision/")
	Mission_Vision_response  MissionAndVision(@Query("published") int published);

	@GET("/contact_us/")
	Contact_us_response ContactIns(@Query("published") int published);

	@GET("/platinum_partners/")
	Platinum_partners_response  PlatinumPartners(@Query("published") int published);

	@GET("/aboutins/")
	About_ins_response  AboutIns(@Query("published") int published);

	@GET("/type_membership/")
	Membership_type_response   MembershipTypes(@Query("published") int published);

	@GET("/benefits_membership/")
	Benifits_of_ins_response   BenifitsOfIns(@Query("published") int published);

	@GET("/why_want/")
	Why_join_ins_response WhyJoinIns(@Query("published") int published);
}
