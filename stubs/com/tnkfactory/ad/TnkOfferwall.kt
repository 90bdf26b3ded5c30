// Stand-in for the ad SDK's offerwall object (the SDK is not served): a plain class that the feed dialog holds.
package com.tnkfactory.ad

class TnkOfferwall
