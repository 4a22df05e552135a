/*
 * Rewrites and extracts text with regular expressions, deciding each match's replacement through a
 * callback. Every replace call ends in the Pattern and CapturingRegexReplacer overload of
 * replaceAll, which walks the matches and asks the callback for each one's text. The RegexReplacer
 * overloads wrap their one-argument callback so it fits that overload. HTML stripping, literal
 * substitution and prefix or suffix trimming are built on those passes, and extraction goes
 * through extract. The helpers at the end only forward to the my* methods.
 */
package com.selneria.yuikemall.util;

import android.text.TextUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil
{
    /**
     * Receives the whole match, group 0, whatever the parameter is called; returning null leaves
     * that match as it was.
     */
    public interface RegexReplacer
    {
        public String replace( String lastgroup );
    }
    
    public interface CapturingRegexReplacer
    {
        public String replace( String... grouparray );
    }
    
    /**
     * A match with no map entry yields null, so it stays unchanged in the output.
     */
    public static class MapReplacer implements RegexReplacer
    {
        private final Map< String , String > map;
        
        public MapReplacer( Map< String , String > map )
        {
            this.map = map;
        }
        
        @Override
        public String replace( String lastgroup )
        {
            return map.get( lastgroup );
        }
    }
    
    /**
     * A null replacer returns the input untouched; otherwise the callback sees only grouparray[0],
     * the full match text.
     */
    public static String replaceAll( String string , Pattern regex , final RegexReplacer replacer )
    {
        if( replacer != null )
        {
            return replaceAll( string , regex , new CapturingRegexReplacer()
            {
                @Override
                public String replace( String... grouparray )
                {
                    return replacer.replace( grouparray[ 0 ] );
                } 
            } );
        }
        else
        {
            return string;
        }
    }
    
    public static String replaceAll( String string , String regex , RegexReplacer replacer )
    {
        return replaceAll( string , Pattern.compile( regex ) , replacer );
    }
    
    public static String replaceAll( String string , String regex , CapturingRegexReplacer replacer )
    {
        return replaceAll( string , Pattern.compile( regex ) , replacer );
    }
    /**
     * A null string, pattern or replacer returns the input unchanged. When a replacement is null,
     * appendReplacement is skipped for that match, and the match text is copied verbatim with the
     * next gap or by appendTail.
     */
    public static String replaceAll( String string , Pattern regex , CapturingRegexReplacer replacer )
    {
        if( regex != null && replacer != null && string != null )
        {
            Matcher m = regex.matcher( string );
            StringBuffer sb = new StringBuffer() ;
            while( m.find() )
            {
                String[] grouparray = createGroupArrayFromMatcher( m );
                String replacement = replacer.replace( grouparray );
                if( replacement != null )
                {
                    // quoteReplacement makes $ and backslash literal, so a result like "$1" is
                    // inserted as written instead of as a group reference.
                    m.appendReplacement( sb , Matcher.quoteReplacement( replacement ) ) ;
                }
            }
            m.appendTail( sb ) ;
            string = sb.toString() ;
        }
        return string;
    }
    
    private static String[] createGroupArrayFromMatcher( Matcher m )
    {
        // Index 0 holds the whole match and 1 to groupCount the groups; a group that did not take
        // part is null, e.g. "(a)(b)?" on "a" gives ["a","a",null].
        String[] grouparray = new String[ m.groupCount() + 1 ];
        for( int i = 0 ; i < grouparray.length ; i++ )
        {
            grouparray[ i ] = m.group( i );
        }
        return grouparray;
    }
    
    public static String extract( String string , String regex , int group )
    {
        return extract( string , Pattern.compile( regex ) , group );
    }
    
    /**
     * Only the first match counts, and a pattern with no capturing groups returns null even for
     * group 0.
     */
    public static String extract( String string , Pattern regex , int group )
    {
        Matcher m = regex.matcher( string );
        int count = m.groupCount();
        if( m.find() && count > 0 )
        {
            return m.group( group );
        }
        return null;
    }
    
    /**
     * Script and style blocks are removed with their contents before the generic tag pass, which
     * would otherwise keep the code between the tags. Every pass inserts a space, so neighbouring
     * words stay apart. Only lowercase named entities like &nbsp; match, not numeric ones.
     */
    public static String deleteHtmlTag( String pageHtmlString )
    {
        RegexReplacer repblank = new RegexReplacer() {
                    public String replace( String lastgroup )
                    {
                        return " ";
                    }
                };
        String pageString = pageHtmlString;
        pageString = replaceAll( pageString , Pattern.compile( "<script[^>]*?>[\\s\\S]*?<\\/script>" ) , repblank );
        pageString = replaceAll( pageString , Pattern.compile( "<style[^>]*?>[\\s\\S]*?<\\/style>" ) , repblank );
        pageString = replaceAll( pageString , Pattern.compile( "<[^>]+>" ) , repblank );
        pageString = replaceAll( pageString , Pattern.compile( "&[a-z]+;" ) , repblank );
        pageString = replaceAll( pageString , Pattern.compile( "[\r\n\t]" ) , repblank );
        
        return pageString;
    }
    
    /**
     * repx is a regex, while str is inserted literally for every match; empty ret or repx, or a
     * null str, return ret unchanged.
     */
    public static String myrepx( String ret , String repx , final String str )
    {
        if ( !TextUtils.isEmpty( ret ) && !TextUtils.isEmpty( repx ) && str != null )
        {
            RegexUtil.RegexReplacer replacer = new RegexUtil.RegexReplacer() {
                public String replace( String lastgroup )
                {
                    return str;
                }
            };
            ret = RegexUtil.replaceAll( ret , repx , replacer );
        }
        
        return ret;
    }

    /**
     * subx is a prefix pattern and a suffix pattern joined by split, e.g. "<b>|</b>" with split
     * "|" turns "<b>hi</b>" into "hi". A subx without split leaves ret unchanged.
     */
    public static String mysubx( String ret , String subx , String split )
    {
        if ( !TextUtils.isEmpty( ret ) && !TextUtils.isEmpty( subx ) && subx.contains( split ) )
        {
            int offset = subx.indexOf( split );
            if ( offset >= 0 )
            {
                RegexUtil.RegexReplacer repblank = new RegexUtil.RegexReplacer() {
                    public String replace( String lastgroup )
                    {
                        return "";
                    }
                };
                // Both parts are regex fragments, so characters like . or ( keep their regex
                // meaning; the anchors limit each to the start or end.
                ret = RegexUtil.replaceAll( ret , Pattern.compile( "^" + subx.substring( 0 , offset ) ) , repblank );
                ret = RegexUtil.replaceAll( ret , Pattern.compile( subx.substring( offset + split.length() ) + "$" ) , repblank );
            }
        }
        
        return ret;
    }
    
    /**
     * Returns group 1 of the first match, or null when either input is empty or nothing matches.
     */
    public static String mysubx( String ret , String subx )
    {
        if ( !TextUtils.isEmpty( ret ) && !TextUtils.isEmpty( subx ) )
        {
            ret = RegexUtil.extract( ret , subx , 1 );
        }
        else
        {
            ret = null;
        }
        
        return ret;
    }

    /**
     * Entities such as &amp; become a space, exactly as in deleteHtmlTag.
     */
    public static String unescapeHtml( String pageHtmlString )
    {
        return deleteHtmlTag( pageHtmlString );
    }

    public static String findFirst( String ret , String subx )
    {
        return mysubx( ret , subx );
    }

    public static String extractBetween( String ret , String subx , String split )
    {
        return mysubx( ret , subx , split );
    }

    /**
     * Here str is a literal replacement, not a callback.
     */
    public static String replaceAll( String ret , String repx , String str )
    {
        return myrepx( ret , repx , str );
    }
}
