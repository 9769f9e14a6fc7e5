/*
 * Describes one transportation item, with its images, status and remarks, as read from JSON.
 */
package peltetia.sg.app.model.transportation

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import peltetia.sg.app.model.Images

/**
 * Gson fills url from the JSON key images, not from a url key.
 */
class Transportation(val id:String?,
                     val brand: String?,
                     val transportation_type: String?,
                     val weight: String?,
                     @SerializedName("images") var url: ArrayList<Images>,
                     var status: String?,
                     var remarks: String?)
