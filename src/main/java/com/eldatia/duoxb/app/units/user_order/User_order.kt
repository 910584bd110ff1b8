/*
 * A BaseUnit with no members of its own, so param is all it carries.
 */
package com.eldatia.duoxb.app.units.user_order

import com.eldatia.duoxb.app.pdu.base.BaseUnit

class User_order : BaseUnit()
