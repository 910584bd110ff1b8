<!-- Stand-in for Kotlin Android Extensions' synthetic view properties, gone from Kotlin 2. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:a="http://schemas.android.com/apk/res/android">
  <xsl:output method="text"/>
  <xsl:template match="/">package kotlinx.android.synthetic.main.activity_order_details
import android.view.*
import android.widget.*
import com.eldatia.duoxb.app.R
<xsl:for-each select="//*[@a:id]">val android.app.Activity.<xsl:value-of select="substring(@a:id, 6)"/>: <xsl:value-of select="name()"/> get() = findViewById(R.id.<xsl:value-of select="substring(@a:id, 6)"/>)
</xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
