/*
 * Turns a URL's query string into an Android Bundle of decoded string pairs. parseargv parses the
 * URL with URI and passes the still-encoded query to decodeargv, which splits and decodes each
 * pair.
 */
package com.selneria.yuikemall.util;

import android.os.Bundle;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class URLUtil
{
    /**
     * Returns null for an empty string or one URI cannot parse, and an empty Bundle when there is
     * no query.
     */
    public static Bundle parseargv( String urltemp )
    {
        Bundle params = null;
        if ( !TextUtils.isEmpty( urltemp ) )
        {
            URI urlx = null;
            try
            {
                urlx = new URI( urltemp );
            }
            catch ( URISyntaxException e )
            {
                return params;
            }
            String query = urlx.getRawQuery();
            
            params = decodeargv( query );
        }
        return params;
    }
    
    public static Bundle decodeargv( String rawquery )
    {
        Bundle params = new Bundle();
        
        if ( rawquery != null )
        {
            String[] array = rawquery.split( "&" );
            for ( String s : array )
            {
                // Pairs need exactly two parts, so "flag", "a=" and "a=b=c" are dropped while "=b"
                // gives an empty key; a repeated key keeps its last value because putString
                // overwrites it.
                String[] v = s.split( "=" );
                if ( v != null && v.length == 2 )
                {
                    String key = URLDecoder.decode( v[ 0 ] );
                    String value = URLDecoder.decode( v[ 1 ] );
                    
                    // A url value that is still percent-encoded after one decode is decoded again.
                    // The prefix test ignores case and accepts http and https.
                    if ( key.equals( "url" ) && ( value.regionMatches( true , 0 , "http%3a%2f%2f" , 0 , 13 ) || value.regionMatches( true , 0 , "https%3a%2f%2f" , 0 , 14 ) ) )
                    {
                        value = URLDecoder.decode( value );
                    }
                    
                    params.putString( key , value );
                }
            }
        }
        
        return params;
    }
}
