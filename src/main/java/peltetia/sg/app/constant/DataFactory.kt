package peltetia.sg.app.constant

import peltetia.sg.app.R
import peltetia.sg.app.model.service.Service

const val TERM_AND_CONDITION_URL = "file:///android_asset/term_and_condition.html"
const val PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html"
const val ABOUT_US_URL = "file:///android_asset/about_us.html"

const val ABOUT_US_WIDTH = 710

const val DEFAULT_COUNTRY_CODE = "+65"

/**
 * This list is read-only, and its labels keep this order at positions 0, 1 and 2.
 */
val AVAILABILITY = listOf("Available", "Not available", "Coming soon")

/**
 * This is a single mutable ArrayList shared by all callers. Each title has a line break so that it
 * spans two lines.
 */
val SERVICES = arrayListOf(
        Service("Engine\nOverhaul", R.drawable.service1),
        Service("Welding", R.drawable.service2),
        Service("Hose\nReplacement", R.drawable.service3),
        Service("Fuel Pump\nOverhaul", R.drawable.service4),
        Service("Main Pump\nOverhaul", R.drawable.service5),
        Service("Control Valve\nRepair", R.drawable.service6),
        Service("Track Idler\nChange", R.drawable.service7),
        Service("Travel\nMotor Repair", R.drawable.service8),
        Service("All Electrical\nRepairs", R.drawable.service9),
        Service("Other\nRepairs", R.drawable.service10)
)
